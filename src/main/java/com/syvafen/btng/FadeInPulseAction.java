/*
 * Passes a 0.9 grey with 0.15, together with toggleBubble.style.scaleX and scaleY unchanged with
 * 0.15 and Interpolation.fade.
 */
package com.syvafen.btng;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

class FadeInPulseAction implements StageProvider {
    private final ToggleBubble toggleBubble;

    FadeInPulseAction(ToggleBubble toggleBubble) {
        this.toggleBubble = toggleBubble;
    }

    @Override
    public Action createAction() {
        // The style is read on every createAction call, so a changed style applies to the next
        // run.
        return Actions.b(Actions.a(new Color(0.9f, 0.9f, 0.9f, 1), 0.15f),
                Actions.c(toggleBubble.style.scaleX * 1.0f, toggleBubble.style.scaleY * 1.0f, 0.15f, Interpolation.fade));

    }
}
