/*
 * Builds an action from a green and a white colour step and from scale steps at 1.1 and 1.05 times
 * the style scale, each over .1f, with fade on the scales.
 */
package com.syvafen.btng;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

class PulseAction2 implements StageProvider
{
    private final AnimatedWidget actor;

    PulseAction2(final AnimatedWidget actor)
    {
        this.actor = actor;
    }

    @Override
    public Action createAction()
    {
        // The colours are fixed new Colors rather than style.color; only the scale targets follow
        // the style, read when createAction runs.
        Action action = Actions.b(Actions.b(Actions.a(Actions.a(new Color(0, 1, 0, 1), .1f),
                Actions.a(new Color(1, 1, 1, 1), .1f))), Actions.b(Actions.a(Actions.c(actor.style.scaleX * 1.1f,
                actor.style.scaleY * 1.1f, .1f, Interpolation.fade), Actions.c(actor.style.scaleX * 1.05f,
                actor.style.scaleY * 1.05f, .1f, Interpolation.fade))));
        return action;
    }
}
