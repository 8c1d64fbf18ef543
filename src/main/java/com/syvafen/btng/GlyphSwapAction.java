/*
 * One-shot action that sets the LetterActor's region to frames[index] on its first act call.
 */
package com.syvafen.btng;

import com.badlogic.gdx.scenes.scene2d.Action;

class GlyphSwapAction extends Action
{
    final LetterActor actor;
    private final int index;

    GlyphSwapAction(final LetterActor actor, final int index)
    {
        super();
        this.actor = actor;
        this.index = index;
    }

    @Override
    public boolean act(float delta)
    {
        actor.region = actor.frames[index];
        // Returning true ends the action after this single step.
        return true;
    }
}
