package com.syvafen.btng;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

/**
 * Builds a fresh action on every createAction call, so the random value differs each time; the -900
 * offset is later balanced by +900.
 */
class ScoreFloatAction implements StageProvider
{
    private final float delay;
    private final AnimatedWidget actor;

    ScoreFloatAction(final float delay, final AnimatedWidget actor)
    {
        this.delay = delay;
        this.actor = actor;
    }

    @Override
    public Action createAction()
    {
        // Math.random() * 6 - 3 lies in [-3, 3); the transparent white and the -900 offset come
        // before the delay.
        Action action = Actions.a(Actions.b(0, -900),
                Actions.a((float) Math.random() * 6 - 3), Actions.a(new Color(1, 1, 1, 0)),
                Actions.b(delay),
                Actions.b(Actions.b(0, 900, .2f, Interpolation.pow3Out),
                Actions.a(actor.style.color, .2f, Interpolation.pow3Out)));
        return action;
    }

}
