/*
 * Press-and-release behaviour for an AnimatedWidget: the listener runs the widget's optional
 * animations from its StageProvider fields and calls onPress and onRelease, which subclasses
 * override. Any of the four stages may be null and is then skipped; only the select stage has a
 * default.
 */
package com.syvafen.btng;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

/**
 * Input listener on a widget. A touch runs the select stage and onPress; a release over the widget
 * (10 units of slack) runs the press stage, onRelease and then the idle stage, a release elsewhere
 * the deselect stage. A linked partner's onPress and onRelease run beside this one's, so an icon
 * and its text act as one control.
 */
public class TriStateButton extends InputListener
{
    public AnimatedWidget owner;
    public StageProvider selectAction;
    public StageProvider deselectAction;
    public StageProvider pressAction;
    public StageProvider idleAction;
    TriStateButton partner;

    public TriStateButton(final AnimatedWidget owner)
    {
        this.owner = owner;
        // a click sound and a short bump
        this.selectAction = ActionFactory.highlight(owner);
    }

    @Override
    public boolean touchDown(final InputEvent event, final float x, final float y, final int pointer, final int button)
    {
        if (selectAction != null)
        {
            owner.addAction(selectAction.createAction());
        }

        onPress();

        // The partner's handler is called directly, so its stages do not run and nothing recurses.
        if (partner != null)
        {
            partner.onPress();
        }

        // Returning true claims the touch, which libGDX requires before it delivers the matching
        // touchUp to this listener.
        return true;
    }

    @Override
    public void touchUp(final InputEvent event, final float x, final float y, final int pointer, final int button)
    {
        // The coordinates are local to the widget, so a release just outside its edge still counts
        // as a press.
        if (owner.hit(x, y, 10))
        {
            if (pressAction != null)
            {
                owner.addAction(pressAction.createAction());
            }

            onRelease();

            if (partner != null)
            {
                partner.onRelease();
            }

            if (idleAction != null)
            {
                owner.addAction(Actions.c(idleAction.createAction()));
            }
        }
        else if (deselectAction != null)
        {
            // A release away from the widget never reaches onRelease, so the tap does nothing
            // beyond the deselect stage.
            owner.addAction(deselectAction.createAction());
        }
    }

    public void onPress()
    {
    }

    public void onRelease()
    {
    }

    /**
     * Makes the two buttons partners both ways: a tap on either runs the handlers of both.
     */
    public void link(final TriStateButton other)
    {
        // Only the last link holds for each button: after a.link(b) and then a.link(c), a points
        // to c while b still points to a.
        this.partner = other;
        other.partner = this;
    }

    /**
     * The same as link.
     */
    public void setHandler(final TriStateButton other)
    {
        link(other);
    }
}
