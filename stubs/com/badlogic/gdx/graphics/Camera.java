// Stand-in for libGDX: the stage's camera.
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.math.Matrix4;

public class Camera {
    public final Matrix4 combined = new Matrix4();

    /**
     * Recomputes nothing; libGDX updates combined.
     */
    public void update() {
    }
}
