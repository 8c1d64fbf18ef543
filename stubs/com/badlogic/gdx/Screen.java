// Stand-in for libGDX: Screen.
package com.badlogic.gdx;

/**
 * Lacks libGDX's dispose().
 */
public interface Screen {
    void resize(int width, int height);

    void show();

    void hide();

    void pause();

    void resume();

    void render(float delta);
}
