// Stand-in for libGDX: Actions, the action factories under the names the game calls.
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * Each factory here builds a new action with new, while libGDX's Actions takes them from pools and
 * frees them back when their actor drops them.
 */
public class Actions {
    /** sequence */
    public static SequenceAction a(Action action) {
        return new SequenceAction(action);
    }

    /** sequence */
    public static SequenceAction a(Action... actions) {
        return new SequenceAction(actions);
    }

    /** parallel */
    public static ParallelAction b(Action first, Action... more) {
        Action[] all = new Action[more.length + 1];
        all[0] = first;
        System.arraycopy(more, 0, all, 1, more.length);
        return new ParallelAction(all);
    }

    /** forever */
    public static RepeatAction b(Action action) {
        return new RepeatAction(RepeatAction.FOREVER, action);
    }

    /** repeat */
    public static RepeatAction a(int count, Action action) {
        return new RepeatAction(count, action);
    }

    /** after */
    public static AfterAction c(Action action) {
        return new AfterAction(action);
    }

    /** removeActor */
    public static Action a() {
        // Calls remove on every act, while libGDX's removeActor keeps a flag so it removes only
        // once until restarted, which matters where a parallel keeps acting it.
        return new Action() {
            @Override
            public boolean act(float delta) {
                getActor().remove();
                return true;
            }
        };
    }

    /** delay */
    public static Action b(float duration) {
        return new TemporalAction(duration, null) {
            @Override
            protected void update(float percent) {
            }
        };
    }

    /** color, at once */
    public static Action a(Color color) {
        return a(color, 0, null);
    }

    /** color */
    public static Action a(Color color, float duration) {
        return a(color, duration, null);
    }

    /** color: the target values are copied now. */
    public static Action a(Color color, float duration, Interpolation interpolation) {
        final Color end = new Color(color);
        return new TemporalAction(duration, interpolation) {
            private Color start;

            @Override
            protected void begin() {
                start = new Color(getActor().getColor());
            }

            @Override
            protected void update(float t) {
                Color c = getActor().getColor();
                c.r = start.r + (end.r - start.r) * t;
                c.g = start.g + (end.g - start.g) * t;
                c.b = start.b + (end.b - start.b) * t;
                c.a = start.a + (end.a - start.a) * t;
            }
        };
    }

    /** moveTo, at once */
    public static Action a(float x, float y) {
        return a(x, y, 0);
    }

    /** moveTo */
    public static Action a(final float x, final float y, float duration) {
        return new TemporalAction(duration, null) {
            private float startX, startY;

            @Override
            protected void begin() {
                startX = getActor().getX();
                startY = getActor().getY();
            }

            @Override
            protected void update(float t) {
                getActor().setPosition(startX + (x - startX) * t, startY + (y - startY) * t);
            }
        };
    }

    /** moveBy, at once */
    public static Action b(float x, float y) {
        return b(x, y, 0, null);
    }

    /** moveBy */
    public static Action b(final float x, final float y, float duration, Interpolation interpolation) {
        return new RelativeAction(duration, interpolation) {
            @Override
            protected void step(Actor actor, float part) {
                actor.setPosition(actor.getX() + x * part, actor.getY() + y * part);
            }
        };
    }

    /** scaleTo, at once */
    public static Action c(float x, float y) {
        return c(x, y, 0, null);
    }

    /** scaleTo */
    public static Action b(float x, float y, float duration) {
        return c(x, y, duration, null);
    }

    /** scaleTo */
    public static Action c(final float x, final float y, float duration, Interpolation interpolation) {
        return new TemporalAction(duration, interpolation) {
            private float startX, startY;

            @Override
            protected void begin() {
                startX = getActor().getScaleX();
                startY = getActor().getScaleY();
            }

            @Override
            protected void update(float t) {
                getActor().setScale(startX + (x - startX) * t, startY + (y - startY) * t);
            }
        };
    }

    /** rotateTo, at once */
    public static Action a(float degrees) {
        return a(degrees, 0, null);
    }

    /** rotateTo */
    public static Action a(final float degrees, float duration, Interpolation interpolation) {
        return new TemporalAction(duration, interpolation) {
            private float start;

            @Override
            protected void begin() {
                start = getActor().getRotation();
            }

            @Override
            protected void update(float t) {
                getActor().setRotation(start + (degrees - start) * t);
            }
        };
    }

    /** rotateBy */
    public static Action d(float degrees, float duration) {
        return b(degrees, duration, null);
    }

    /** rotateBy */
    public static Action b(final float degrees, float duration, Interpolation interpolation) {
        return new RelativeAction(duration, interpolation) {
            @Override
            protected void step(Actor actor, float part) {
                actor.setRotation(actor.getRotation() + degrees * part);
            }
        };
    }

    /** A tween that adds its change step by step, so other actions may move the actor meanwhile. */
    private abstract static class RelativeAction extends TemporalAction {
        private float done;

        RelativeAction(float duration, Interpolation interpolation) {
            super(duration, interpolation);
        }

        @Override
        protected void begin() {
            done = 0;
        }

        @Override
        protected void update(float t) {
            step(getActor(), t - done);
            done = t;
        }

        protected abstract void step(Actor actor, float part);
    }
}
