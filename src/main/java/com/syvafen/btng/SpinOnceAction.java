package com.syvafen.btng;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

class SpinOnceAction implements StageProvider {

    @Override
    public Action getStage() {
        // Reads no widget state, unlike the providers that read style in getStage.
        return Actions.b(Actions.d(15.0f, 1));

    }
}
