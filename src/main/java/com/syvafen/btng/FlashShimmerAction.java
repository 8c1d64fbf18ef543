/*
 * Show animation for the background: it starts from transparent white, then combines a step toward
 * 0.9 alpha with the same 300/10 and 1,1 then 5,5 values that ShimmerAction uses.
 */
package com.syvafen.btng;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

class FlashShimmerAction implements StageProvider {
    @Override
    public Action createAction() {
        // The first colour has no duration, unlike the 0.9-alpha step that takes 2. The 1,1 and
        // 5,5 steps take 5 each with fade.
        return Actions.a(
                Actions.a(new Color(1, 1, 1, 0)),
                Actions.b(
                        Actions.a(new Color(1, 1, 1, 0.9f), 2),
                        Actions.d(300, 10),
                        Actions.a(Actions.c(1, 1, 5, Interpolation.fade),
                                Actions.c(5, 5, 5, Interpolation.fade)
                        )));
    }
}
