// Stand-in for libGDX: Input.
package com.badlogic.gdx;

public interface Input {
    void setCatchBackKey(boolean catchBack);

    boolean isCatchBackKey();

    /** setInputProcessor (null for none). */
    void a(InputProcessor processor);

    InputProcessor getInputProcessor();

    /** vibrate for the given milliseconds. */
    void d(int milliseconds);
}
