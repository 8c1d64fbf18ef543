package com.syvafen.btng;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

/**
 * Starts at alpha-0 white and 5, 5. Then, over 0.25 with Interpolation.linear, it targets the widget's
 * style scale and the shared colorGreen.
 */
class ScaleFadeAction implements StageProvider {
    private final AnimatedWidget widget;

    ScaleFadeAction(AnimatedWidget w) {
        this.widget = w;
    }

    @Override
    public Action createAction() {
        return Actions.a(
                Actions.a(new Color(1.0f, 1.0f, 1.0f, 0.0f)),
                Actions.c(5.0f, 5.0f),
                Actions.b(2.0f),

                Actions.b(Actions.c(widget.style.scaleX, widget.style.scaleY, 0.25f, Interpolation.linear),
                        Actions.a(ActionFactory.colorGreen, 0.25f, Interpolation.linear)));

    }
}
