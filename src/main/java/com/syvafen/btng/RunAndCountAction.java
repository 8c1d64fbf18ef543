/*
 * One-shot action used by GrowAndSettleAction. It checks each setting separately: flashSound plays
 * only if soundEnabled is set, and the 50 ms vibration happens only if vibrationEnabled is set.
 */
package com.syvafen.btng;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Action;

class RunAndCountAction extends Action {
    final GrowAndSettleAction owner;

    RunAndCountAction(GrowAndSettleAction owner) {
        super();
        this.owner = owner;
    }

    // plays the flash sound and vibrates, then finishes at once
    @Override
    public boolean act(float delta) {
            if(BtngGame.soundEnabled) {
                BtngGame.flashSound.play();
            }
            if(BtngGame.vibrationEnabled) {
                Gdx.input.vibrate(50);
            }
            return true;
    }
}
