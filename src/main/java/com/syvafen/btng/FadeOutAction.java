package com.syvafen.btng;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

class FadeOutAction implements StageProvider
{
    private final float delay;

    FadeOutAction(final float delay)
    {
        this.delay = delay;
    }

    @Override
    public Action createAction()
    {
        // The delay comes first, so nothing else starts before it; the -800 offset and the
        // transparent white share .2f and Interpolation.sine.
        Action action = Actions.a(Actions.b(delay),
                Actions.b(Actions.b(0, -800, .2f, Interpolation.sine),
                        Actions.a(new Color(1, 1, 1, 0), .2f, Interpolation.sine)));

        return action;
    }

}
