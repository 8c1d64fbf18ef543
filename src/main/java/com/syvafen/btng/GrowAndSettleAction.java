/*
 * Passes 1.2 times the bubble's style scale and then exactly the style scale, each with 0.15 and
 * fade. A RunAndCountAction goes first to give sound and vibration.
 */
package com.syvafen.btng;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

class GrowAndSettleAction implements StageProvider {
    private final Bubble bubble;

    GrowAndSettleAction(Bubble b) {

        this.bubble = b;
    }

    @Override
    public Action createAction() {
        // The style is read when createAction runs. With a style scale of 1.5, the pairs are (1.8,
        // 1.8) and then (1.5, 1.5).
        return Actions.a(
                new RunAndCountAction(this),
                Actions.c(bubble.style.scaleX * 1.2f, bubble.style.scaleY * 1.2f, 0.15f, Interpolation.fade),
                Actions.c(bubble.style.scaleX, bubble.style.scaleY, 0.15f, Interpolation.fade));
    }
}
