/*
 * Runs the TriStateButton press handling, then flips the owner's pressed state with notify set, so
 * the owner's listener is told.
 */
package com.syvafen.btng;

class ToggleClickListener extends TriStateButton
{
    final ToggleButton owner;

    ToggleClickListener(final ToggleButton owner, final AnimatedWidget actor)
    {
        super(actor);
        this.owner = owner;
    }

    @Override
    public void onPress()
    {
        super.onPress();
        owner.setPressed(!owner.pressed, true);
    }
}
