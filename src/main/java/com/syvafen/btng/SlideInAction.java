package com.syvafen.btng;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

/**
 * offset holds the delay passed by ActionFactory.createShowAction.
 */
class SlideInAction implements StageProvider{
    private final float offset;
    private final AnimatedWidget widget;

    SlideInAction(final float offset, AnimatedWidget widget) {

        this.offset = offset;
        this.widget = widget;
    }

    @Override
    public Action createAction() {
        // The X values -500 and 500 sum to zero. The closing colour is widget.style.color as read
        // when createAction runs.
        return Actions.a(
                Actions.b(-500.0f, 0.0f),
                Actions.a(new Color(1.0f, 1.0f, 1.0f, 0.0f)),

                Actions.b(offset),
                Actions.b(Actions.b(500.0f, 0.0f, 0.2f, Interpolation.pow3Out),
                        Actions.a(widget.style.color, 0.2f, Interpolation.pow3Out))
        );
    }
}
