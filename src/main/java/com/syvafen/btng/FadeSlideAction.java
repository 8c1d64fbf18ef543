package com.syvafen.btng;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

/**
 * All three inner parts use 0.2 and Interpolation.sine. The colour is white with alpha 0.
 */
class FadeSlideAction implements StageProvider {
    @Override
    public Action createAction() {
        return Actions.a(Actions.b(
                Actions.b(0.0f, -800.0f, 0.2f, Interpolation.sine),
                Actions.d(45.0f, 0.2f),
                Actions.a(new Color(1.0f, 1.0f, 1.0f, 0.0f), 0.2f, Interpolation.sine)));
    }
}
