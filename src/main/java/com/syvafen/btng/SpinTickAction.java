/*
 * One-shot action: in its first act it plays BtngGame.blingSound if sound is enabled, then returns
 * true, so it ends after that act.
 */
package com.syvafen.btng;

import com.badlogic.gdx.scenes.scene2d.Action;

class SpinTickAction extends Action {
    final SpinPulseAction owner;

    SpinTickAction(SpinPulseAction owner) {
        super();
        this.owner = owner;
    }

    // plays the sound once, then finishes at once
    @Override
    public boolean act(float delta) {
        if(BtngGame.soundEnabled) {
            BtngGame.blingSound.play();
        }
        return true;
    }
}
