// Stand-in for libGDX: SpriteBatch (draws nothing; counts draw calls).
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Matrix4;

public class i {
    public int draws;

    /** begin */
    public void b() {
    }

    /** end */
    public void c() {
    }

    /** setProjectionMatrix */
    public void a(Matrix4 projection) {
    }

    /** draw vertices of a texture */
    public void a(Texture texture, float[] vertices, int offset, int count) {
        draws++;
    }
}
