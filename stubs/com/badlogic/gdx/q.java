// Stand-in for libGDX: Screen.
package com.badlogic.gdx;

public interface q {
    /** resize */
    void a(int width, int height);

    void a();

    void b();

    void c();

    void d();

    /** render */
    void a(float delta);
}
