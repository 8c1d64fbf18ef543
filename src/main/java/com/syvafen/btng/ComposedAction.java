/*
 * On each call, builds a SequenceAction from the actor's style colour and scale, each with .1f,
 * and appends the actor's idle action when there is one.
 */
package com.syvafen.btng;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;

class ComposedAction implements StageProvider
{
    private final AnimatedWidget actor;

    ComposedAction(final AnimatedWidget actor)
    {
        this.actor = actor;
    }

    @Override
    public Action createAction()
    {
        SequenceAction action = Actions.a(Actions.b(Actions.a(actor.style.color, .1f),
                Actions.b(actor.style.scaleX * 1, actor.style.scaleY * 1, .1f)));

        // idleAction.createAction runs at build time, so each sequence gets a fresh idle action.
        if (actor.idleAction != null)
        {
            action.addAction(actor.idleAction.createAction());
        }

        return action;
    }

}
