package com.syvafen.btng;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

class BlinkAction implements StageProvider {
    private final ToggleBubble toggleBubble;

    BlinkAction(ToggleBubble toggleBubble) {
        this.toggleBubble = toggleBubble;
    }

    @Override
    public Action createAction() {
        // Scale targets come from toggleBubble.style in createAction. With a scale of 1, they
        // are (1, 1.1) then (1.1, 1.05), each 0.04. The grey and white steps take 0.1 each.
        return Actions.a(7,
                Actions.b(Actions.a(Actions.a(new Color(0.7f, 0.7f, 0.7f, 1), 0.1f),
                        Actions.a(new Color(1, 1, 1, 1), 0.1f)),
                        Actions.a(new BlinkTickAction(this),
                                Actions.c(toggleBubble.style.scaleX * 1.0f, toggleBubble.style.scaleY * 1.1f, 0.04f, Interpolation.fade),
                                Actions.c(toggleBubble.style.scaleX * 1.1f, 1.05f * toggleBubble.style.scaleY, 0.04f, Interpolation.fade))
                ));

    }
}
