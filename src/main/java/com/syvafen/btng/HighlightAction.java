/*
 * Builds an action made of a HighlightTimerAction, which plays the click sound when sound is on,
 * and two more parts. One goes to a light blue and 1.1 times the style scale, and the other goes
 * back to the style colour and scale, each over .1f.
 */
package com.syvafen.btng;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

class HighlightAction implements StageProvider
{
    private final AnimatedWidget actor;

    HighlightAction(final AnimatedWidget actor)
    {
        this.actor = actor;
    }

    @Override
    public Action createAction()
    {
        // new Color(actor.style.color) copies the style colour, so later edits to the style leave
        // this action unchanged.
        Action action = Actions.a(new HighlightTimerAction(this),
                Actions.b(Actions.a(new Color(.5f, .5f, 1, 1), .1f),
                Actions.c(actor.style.scaleX * 1.1f, actor.style.scaleY * 1.1f, .1f, Interpolation.fade)),
                Actions.b(Actions.a(new Color(actor.style.color), .1f),
                Actions.c(actor.style.scaleX, actor.style.scaleY, .1f, Interpolation.fade)));

        return action;
    }
}
