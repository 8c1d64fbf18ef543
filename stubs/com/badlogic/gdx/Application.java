// Stand-in for libGDX: Application.
package com.badlogic.gdx;

public interface Application {
    /** Runs the runnable on the render thread at the start of the next frame. */
    void postRunnable(Runnable runnable);

    /** Finishes the activity. */
    void exit();
}
