// Stand-in for libGDX: Input.
package com.badlogic.gdx;

public interface Input {
    void setCatchBackKey(boolean catchBack);

    boolean isCatchBackKey();

    /** setInputProcessor (null for none). */
    void setInputProcessor(InputProcessor processor);

    InputProcessor getInputProcessor();

    /** vibrate for the given milliseconds. */
    void vibrate(int milliseconds);
}
