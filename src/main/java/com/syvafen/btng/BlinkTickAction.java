package com.syvafen.btng;

import com.badlogic.gdx.scenes.scene2d.Action;

class BlinkTickAction extends Action {
    final BlinkAction owner;

    BlinkTickAction(BlinkAction owner) {
        super();
        this.owner = owner;
    }

    // plays the flash sound once, then finishes at once
    @Override
    public boolean act(float delta) {
        // This plays flashSound like RunAndCountAction, but without vibration. It always finishes
        // on its first call.
        if(BtngGame.soundEnabled) {
            BtngGame.flashSound.play();
        }
        return true;
    }
}
