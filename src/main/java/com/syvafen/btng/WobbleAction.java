/*
 * Builds a slow rocking action around the style rotation. Its rotation targets are 3 degrees
 * either side, in a random order, and each step takes 5 to 6 seconds with fade.
 */
package com.syvafen.btng;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

class WobbleAction implements StageProvider
{
    private final AnimatedWidget actor;

    WobbleAction(final AnimatedWidget actor)
    {
        this.actor = actor;
    }

    @Override
    public Action createAction()
    {
        int direction = Math.random() > .5f ? 1 : -1;
        // For example, style rotation 10 with direction -1 gives targets 7 and 13, each with its
        // own random duration from 5 to 6.
        Action action = Actions.a(Actions.b(Actions.a(Actions.a(actor.style.rotation + 3 * direction,
                (float) Math.random() + 5, Interpolation.fade), Actions.a(actor.style.rotation - 3 * direction,
                (float) Math.random() + 5, Interpolation.fade))));
        return action;
    }
}
