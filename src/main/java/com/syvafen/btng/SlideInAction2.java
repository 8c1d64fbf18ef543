package com.syvafen.btng;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

class SlideInAction2 implements StageProvider
{
    private final LabelActor actor;

    SlideInAction2(final LabelActor actor)
    {
        this.actor = actor;
    }

    @Override
    public Action getStage()
    {
        // Both targets subtract l() and shift by half of j() scaled by scaleX; the duration grows
        // with j(), e.g. 600 gives 2.
        Action action = Actions.b(Actions.a(
                Actions.a(500 - actor.l() + (actor.j() / 2f) * actor.style.scaleX, 650, 0),
                Actions.a(-100 - actor.l() - (actor.j() / 2f) * actor.style.scaleX, 650, actor.j() / 300f)));

        return action;
    }
}
