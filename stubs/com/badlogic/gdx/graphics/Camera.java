// Stand-in for libGDX: the stage's camera (update a(), combined matrix f).
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.math.Matrix4;

public class Camera {
    public final Matrix4 f = new Matrix4();

    /** update */
    public void a() {
    }
}
