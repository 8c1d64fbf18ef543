/*
 * Starts with a SpinTickAction that plays blingSound when sound is enabled. It then combines a 0.9
 * grey over 0.15, the value 360 over 0.25 and the toggle bubble's style scale over 0.15.
 */
package com.syvafen.btng;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

class SpinPulseAction implements StageProvider {
    private final ToggleBubble toggleBubble;

    SpinPulseAction(ToggleBubble toggleBubble) {
        this.toggleBubble = toggleBubble;
    }

    @Override
    public Action createAction() {
        // The style is read on each createAction call. The 360 step is the longest at 0.25; the
        // other two take 0.15.
        return Actions.a(new SpinTickAction(this), Actions.b(
                Actions.a(new Color(0.9f, 0.9f, 0.9f, 1), 0.15f),
                Actions.b(360.0f, 0.25f, Interpolation.fade),
                Actions.c(toggleBubble.style.scaleX * 1.0f, toggleBubble.style.scaleY * 1.0f, 0.15f, Interpolation.fade)
        ));

    }
}
