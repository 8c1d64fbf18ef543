/*
 * Extends a scene2d Group with show, hide and idle animations taken from StageProvider objects,
 * and with placement from an ActorStyle. attach applies the style, adds the widget to a stage or
 * group, and queues the show action, an action that sets ready, and the idle action. hide queues
 * the hide action, or removes the widget at once when there is none. When parentGroup is set,
 * position is offset by its posX and posY, and alpha fades with distance from y = 365. draw
 * recomputes that fade only once ready is true.
 */
package com.syvafen.btng;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.syvafen.btng.screen.ScrollPhysics;

public class AnimatedWidget extends Group
{
    public StageProvider showAction;
    public StageProvider hideAction;
    public StageProvider idleAction;
    public ScrollPhysics parentGroup;
    /**
     * Guards attach and hide so each acts only on a change of state; it is set after the actions
     * are queued.
     */
    public boolean shown = false;
    public boolean ready = false;
    public boolean faded = false;
    Matrix4 transform = new Matrix4();

    public ActorStyle style;

    public AnimatedWidget()
    {
        // applyStyle is not called here, so the default style takes effect only when applyStyle
        // runs later.
        this.style = new ActorStyle();
    }

    public AnimatedWidget(final ActorStyle style)
    {
        this.style = style;
        applyStyle();
    }

    public void applyStyle()
    {
        // setColor copies the values into the actor's own Color, so the alpha change below leaves
        // style.color untouched.
        setColor(style.color);
        setRotation(style.rotation);
        setScale(style.scaleX, style.scaleY);

        if (parentGroup != null)
        {
            float viewportX = style.x + parentGroup.posX;
            // For example, style.y 100 with posY 465 gives viewportY 565, so alpha is 2.5 -
            // 200/100 = .5. Any viewportY within 150 of 365 stays fully opaque, and 250 or more
            // away gives 0.
            float viewportY = style.y + parentGroup.posY;

            setX(viewportX - getOriginX());
            setY(viewportY - getOriginY());

            // fade out with the distance from the visible band around y = 365
            getColor().a = Math.min(1,
                    Math.max((2.5f - (Math.abs(365 - viewportY) / 100)), 0));
        }
        else
        {
            setX(style.x - getOriginX());
            setY(style.y - getOriginY());
        }
    }

    public void attach(final Stage stage)
    {
        if (!shown)
        {
            applyStyle();
            stage.addActor(this);
            clearActions();

            if (showAction != null)
            {
                // ready stays false until ReadyFlagAction sets it, and until then the scroll fade
                // in draw(batch, parentAlpha) is not applied.
                ready = false;
                addAction(showAction.createAction());
                addAction(Actions.c(new ReadyFlagAction(this)));
            }
            else ready = true;

            if (idleAction != null)
            {
                addAction(Actions.c(idleAction.createAction()));
            }

            // act with a tiny delta runs one step of the queued actions at once, so they have
            // already started before the widget is first drawn.
            act(.0001f);
            shown = true;
        }
    }

    /**
     * Same steps as attach(Stage), but it adds the widget to a Group and queues ReadyFlagSetter,
     * which also sets ready to true.
     */
    public void attach(final Group group)
    {
        if (!shown)
        {
            applyStyle();
            group.addActor((Actor) this);
            clearActions();

            if (showAction != null)
            {
                ready = false;
                addAction(showAction.createAction());
                addAction(Actions.c(new ReadyFlagSetter(this)));
            }
            else
            {
                ready = true;
            }

            if (idleAction != null)
            {
                addAction(Actions.c(idleAction.createAction()));
            }

            act(.0001f);
            shown = true;
        }
    }

    public void hide()
    {
        if (shown)
        {
            // Cleared first so that draw stops overriding y and alpha while the hide animation
            // runs.
            ready = false;

            if (hideAction != null)
            {
                // Drops any show or idle action still running, so it cannot act against the hide
                // action.
                clearActions();
                addAction(hideAction.createAction());
                addAction(Actions.c(Actions.a()));
            }
            else
            {
                remove();
            }

            shown = false;
        }

    }

    /**
     * While ready and inside a parentGroup, y and alpha are recomputed each frame from posY. Below
     * alpha .01 the widget is marked faded and nothing is drawn, which LabelActor reads to skip
     * its text. The widget draws nothing of its own, only its children.
     */
    @Override
    public void draw(SpriteBatch batch, float parentAlpha)
    {
        if (parentGroup != null && ready)
        {
            float viewportY = style.y + parentGroup.posY;
            float alpha = Math.min(1, (Math.max(0,
                    2.5f - (Math.abs(365 - viewportY) / 100))));
            // Only y follows the scroll here; x keeps the value applyStyle last set.
            setY(viewportY - getOriginY());
            getColor().a = alpha;

            if(alpha < .01f)
            {
                faded = true;
                return;
            }
            else
            {
                faded = false;
            }
        }

        if (getChildren().size > 0) drawChildren(batch, parentAlpha);
    }

    /**
     * The margin widens the box on every side, e.g. margin 5 accepts x from -5 up to getWidth() + 5;
     * only Touchable.enabled widgets can hit.
     */
    public boolean hit(float x, float y, float margin)
    {
        return getTouchable() == Touchable.enabled && (x >= -margin) && (x < getWidth() + margin) && (y >= -margin) && (y < getHeight() + margin);
    }
}
