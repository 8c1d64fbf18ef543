/*
 * Starts with a FlickerTickAction, then passes 5,5, 360/4 (that is, 90) and a transparent red,
 * each with 1. It ends with an argument-free Actions.a().
 */
package com.syvafen.btng;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

class FlickerAction implements StageProvider {
    @Override
    public Action createAction() {
        // A new FlickerTickAction is made on every createAction call, with this provider as its
        // owner.
        return Actions.a(new FlickerTickAction(this),
                Actions.b(
                        Actions.b(5, 5, 1),
                        Actions.d(360.0f / 4, 1),
                        Actions.a(new Color(1, 0, 0, 0), 1)),
                Actions.a());

    }
}
