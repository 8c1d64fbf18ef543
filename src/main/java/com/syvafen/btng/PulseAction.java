/*
 * Single step: passes bubble.style.scaleX and scaleY unchanged with 0.15 and Interpolation.fade,
 * reading the style each time createAction runs.
 */
package com.syvafen.btng;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

class PulseAction implements StageProvider {
    private final Bubble bubble;

    PulseAction(Bubble bubble) {
        this.bubble = bubble;
    }

    @Override
    public Action createAction() {

        return Actions.c(bubble.style.scaleX, bubble.style.scaleY, 0.15f, Interpolation.fade);
    }
}
