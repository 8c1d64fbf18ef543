// Stand-in for libGDX: Application.
package com.badlogic.gdx;

public interface Application {
    /** Runs the runnable on the render thread at the start of the next frame. */
    void postRunnable(Runnable runnable);

    /** Same as postRunnable. */
    void a(Runnable runnable);

    /** exit: finishes the activity. */
    void c();
}
