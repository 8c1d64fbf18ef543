package com.syvafen.btng;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

/**
 * offset holds the delay passed by ActionFactory.createHideAction.
 */
class SlideOutAction implements StageProvider{
    private final float offset;

    SlideOutAction(final float offset) {

        this.offset = offset;
    }

    @Override
    public Action createAction() {
        // 500 matches SlideInAction's value. Both parts share 0.2 and Interpolation.sine and end at
        // white with alpha 0.
        return Actions.a(
                Actions.b(offset),
                Actions.b(Actions.b(500.0f, 0.0f, 0.2f, Interpolation.sine),
                        Actions.a(new Color(1.0f, 1.0f, 1.0f, 0.0f), 0.2f, Interpolation.sine))
        );
    }
}
