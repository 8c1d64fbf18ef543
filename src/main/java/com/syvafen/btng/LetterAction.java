/*
 * Press listener for a LetterActor that passes the actor's current character to its keyboard's
 * keyTyped.
 */
package com.syvafen.btng;

class LetterAction extends TriStateButton
{
    final LetterActor actor;

    LetterAction(final LetterActor actor, final AnimatedWidget owner)
    {
        super(owner);
        this.actor = actor;
    }

    @Override
    public void onPress()
    {
        actor.owner.keyTyped(actor.currentChar );
    }
}
