package com.syvafen.btng;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

class SpinOnceAction implements StageProvider {

    @Override
    public Action createAction() {
        // Reads no widget state, unlike the providers that read style in createAction.
        return Actions.b(Actions.d(15.0f, 1));

    }
}
