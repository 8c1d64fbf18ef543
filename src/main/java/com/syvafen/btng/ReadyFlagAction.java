/*
 * One-shot action that sets the widget's ready flag and finishes at once; attach(Stage) queues it
 * after the show action.
 */
package com.syvafen.btng;

import com.badlogic.gdx.scenes.scene2d.Action;

class ReadyFlagAction extends Action
{
    final AnimatedWidget actor;

    ReadyFlagAction(final AnimatedWidget actor)
    {
        super();
        this.actor = actor;
    }

    @Override
    public boolean act(float delta)
    {
        actor.ready = true;
        return true;
    }
}
