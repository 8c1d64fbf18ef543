package com.syvafen.btng;

import com.badlogic.gdx.scenes.scene2d.Action;

/**
 * Returns true on its first call; clickSound.play() runs only while BtngGame.soundEnabled is set.
 */
class HighlightTimerAction extends Action
{
    final HighlightAction action;

    HighlightTimerAction(final HighlightAction action)
    {
        super();
        this.action = action;
    }

    @Override
    public boolean act (float delta)
    {
        if (BtngGame.soundEnabled)
        {
            BtngGame.clickSound.play();
        }

        return true;
    }
}
