// Stand-in for libGDX: InputListener; x and y are local to the actor the listener is on.
package com.badlogic.gdx.scenes.scene2d;

/**
 * libGDX's InputListener also has keyUp, keyTyped, enter, exit and scrolled.
 */
public class InputListener {
    /** Return true to get this pointer's drags and its up. */
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        return false;
    }

    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
    }

    public void touchDragged(InputEvent event, float x, float y, int pointer) {
    }

    public boolean keyDown(InputEvent event, int keycode) {
        return false;
    }
}
