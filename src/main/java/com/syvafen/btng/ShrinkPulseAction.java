/*
 * Passes 95% of the bubble's style scale with 0.15 and fade. For example, a style scale of 2 gives
 * (1.9, 1.9). The style is read when createAction runs.
 */
package com.syvafen.btng;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

class ShrinkPulseAction implements StageProvider {
    private final Bubble bubble;

    ShrinkPulseAction(Bubble bubble) {
        this.bubble = bubble;
    }

    @Override
    public Action createAction() {

        return Actions.c(bubble.style.scaleX *0.95f, bubble.style.scaleY * 0.95f, 0.15f, Interpolation.fade);
    }
}
