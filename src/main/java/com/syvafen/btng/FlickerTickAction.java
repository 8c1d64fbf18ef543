/*
 * One-shot action: in its first act it plays BtngGame.noSound when sound is enabled, then returns
 * true, so it ends after that single act.
 */
package com.syvafen.btng;

import com.badlogic.gdx.scenes.scene2d.Action;

class FlickerTickAction extends Action {
    final FlickerAction owner;

    FlickerTickAction(FlickerAction owner) {
        super();
        this.owner = owner;
    }

    // plays the sound once, then finishes at once
    @Override
    public boolean act(float delta) {
        if(BtngGame.soundEnabled) {
            BtngGame.noSound.play();
        }
        return true;
    }
}
