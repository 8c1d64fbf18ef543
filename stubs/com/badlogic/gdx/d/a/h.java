// Stand-in for libGDX: InputListener; x and y are local to the actor the listener is on.
package com.badlogic.gdx.d.a;

public class h {
    /** touchDown: return true to get this pointer's drags and its up. */
    public boolean a(f event, float x, float y, int pointer, int button) {
        return false;
    }

    /** touchUp */
    public void b(f event, float x, float y, int pointer, int button) {
    }

    /** touchDragged */
    public void a(f event, float x, float y, int pointer) {
    }

    /** keyDown */
    public boolean b(f event, int keycode) {
        return false;
    }
}
