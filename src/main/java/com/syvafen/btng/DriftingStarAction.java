package com.syvafen.btng;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

class DriftingStarAction implements StageProvider {

    DriftingStarAction() {
    }

    @Override
    public Action createAction() {
        // The random value in [0, 20) is drawn in every createAction call: each star gets its own.
        return Actions.a(Actions.a(900, 900), Actions.b((float) Math.random() * 20));
    }
}
