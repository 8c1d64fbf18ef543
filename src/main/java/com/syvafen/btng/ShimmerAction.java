/*
 * Idle provider for the background: passes 300 with 10 alongside a two-step run of 1,1 and then
 * 5,5, each taking 5 with fade.
 */
package com.syvafen.btng;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

class ShimmerAction implements StageProvider {
    @Override
    public Action createAction() {
        return Actions.b(Actions.b(Actions.d(300, 10), Actions.a(
                Actions.c(1, 1, 5, Interpolation.fade),
                Actions.c(5, 5, 5, Interpolation.fade)
                )));
    }
}
