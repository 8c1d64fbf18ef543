/*
 * Entry animation. The first pair is a random horizontal offset and 800, followed by transparent
 * white and then delay. Last come the negated offset with -800 and the widget's style colour, both
 * with 0.5 and pow2Out.
 */
package com.syvafen.btng;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

class RiseFallAction implements StageProvider{
    private final float delay;
    private final AnimatedWidget widget;

    RiseFallAction(float delay, AnimatedWidget widget) {

        this.delay = delay;
        this.widget = widget;
    }

    @Override
    public Action createAction() {
        // offset lies in [-400, 400). It is negated later so the two pairs sum to zero, for
        // example 150, 800 and then -150, -800.
        float offset = (float)Math.random() * 800 - 400;
        // new Color(widget.style.color) copies the style colour, so the action never shares that
        // object with the style.
        return Actions.a(
                Actions.b(offset, 800.0f),
                Actions.a(new Color(1.0f, 1.0f, 1.0f, 0.0f)),
                Actions.b(delay),

                Actions.b(Actions.b(-offset, -800.0f, 0.5f, Interpolation.pow2Out),
                        Actions.a(new Color(widget.style.color), 0.5f, Interpolation.pow2Out))
        );
    }
}
