/*
 * Creates an action for the actor from a transparent white colour, five times the style scale, and
 * the style scale and colour over .15f with pow2Out.
 */
package com.syvafen.btng;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

class FlashAction implements StageProvider
{
    private final AnimatedWidget actor;

    FlashAction(final AnimatedWidget actor)
    {
        this.actor = actor;
    }

    @Override
    public Action createAction()
    {
        // Style values are read on each call, so later changes to actor.style take effect; for
        // example, scale .5 gives a starting scale of 2.5.
        Action action = Actions.a(Actions.a(new Color(1, 1, 1, 0)),
                Actions.c(actor.style.scaleX * 5, actor.style.scaleY * 5),
                Actions.b(Actions.c(actor.style.scaleX, actor.style.scaleY,
                .15f, Interpolation.pow2Out), Actions.a(actor.style.color,
                .15f, Interpolation.pow2Out)));

        return action;
    }
}
