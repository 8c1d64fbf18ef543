/*
 * Sets the widget's ready flag and finishes on its first act call; attach(Group) queues it after
 * the show action.
 */
package com.syvafen.btng;

import com.badlogic.gdx.scenes.scene2d.Action;

class ReadyFlagSetter extends Action
{
    final AnimatedWidget actor;

    ReadyFlagSetter(final AnimatedWidget actor)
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
