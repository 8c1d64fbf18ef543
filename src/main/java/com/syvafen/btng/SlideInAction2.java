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
    public Action createAction()
    {
        // Both targets subtract getOriginX() and shift by half of getWidth() scaled by scaleX; the
        // duration grows with getWidth(), e.g. 600 gives 2.
        Action action = Actions.b(Actions.a(
                Actions.a(500 - actor.getOriginX() + (actor.getWidth() / 2f) * actor.style.scaleX, 650, 0),
                Actions.a(-100 - actor.getOriginX() - (actor.getWidth() / 2f) * actor.style.scaleX, 650, actor.getWidth() / 300f)));

        return action;
    }
}
