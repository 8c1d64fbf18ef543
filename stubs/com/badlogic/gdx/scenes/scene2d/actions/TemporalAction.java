// Stand-in for libGDX: TemporalAction (runs over a duration, eased by an interpolation).
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;

public abstract class TemporalAction extends Action {
    private final float duration;
    private final Interpolation interpolation;
    private float time;
    private boolean began;

    protected TemporalAction(float duration, Interpolation interpolation) {
        this.duration = duration;
        this.interpolation = interpolation;
    }

    @Override
    public boolean act(float delta) {
        if (!began) {
            began = true;
            begin();
        }
        time += delta;
        boolean done = time >= duration;
        float percent = done ? 1 : time / duration;
        update(interpolation == null ? percent : interpolation.apply(percent));
        // No end() hook is called on completion and nothing can run in reverse, unlike libGDX's
        // TemporalAction.
        return done;
    }

    /** Called on the first act after a start or restart. */
    protected void begin() {
    }

    /** percent runs from 0 to 1 (eased). */
    protected abstract void update(float percent);

    @Override
    public void restart() {
        time = 0;
        began = false;
    }
}
