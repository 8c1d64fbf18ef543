package com.syvafen.btng;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

class DriftingStarAction implements StageProvider {

    DriftingStarAction() {
    }

    @Override
    public Action getStage() {
        // The random value in [0, 20) is drawn on every getStage call, so each star gets its own.
        return Actions.a(Actions.a(900, 900), Actions.b((float) Math.random() * 20));
    }
}
