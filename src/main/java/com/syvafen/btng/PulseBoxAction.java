package com.syvafen.btng;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

class PulseBoxAction implements StageProvider {
    private final AnimatedWidget widget;

    PulseBoxAction(AnimatedWidget box) {
        this.widget = box;
    }

    @Override
    public Action createAction() {
        // Targets are computed from widget.style in createAction. For a style scale of 2, the
        // first target is (2, 2.2) and the second is (2.1, 2.1). Every colour and scale step takes
        // 0.25.
        return Actions.b(
                Actions.b(Actions.a(
                        Actions.a(new Color(0.7f, 0.7f, 1, 1), 0.25f),
                        Actions.a(new Color(1, 1, 1, 1), 0.25f)
                ), Actions.a(
                        Actions.c(widget.style.scaleX * 1.0f, 1.1f * widget.style.scaleY, 0.25f, Interpolation.fade),
                        Actions.c(widget.style.scaleX * 1.05f, widget.style.scaleY * 1.05f, 0.25f, Interpolation.fade)
                )));
    }
}
