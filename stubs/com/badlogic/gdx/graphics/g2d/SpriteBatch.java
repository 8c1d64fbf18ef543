// Stand-in for libGDX: SpriteBatch (draws nothing; counts draw calls).
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Matrix4;

public class SpriteBatch {
    public int draws;

    /**
     * libGDX throws on a nested begin(); this doesn't.
     */
    public void begin() {
    }

    public void end() {
    }

    public void setProjectionMatrix(Matrix4 projection) {
    }

    /** draw vertices of a texture */
    public void draw(Texture texture, float[] vertices, int offset, int count) {
        draws++;
    }
}
