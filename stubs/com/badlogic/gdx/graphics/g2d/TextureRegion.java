// Stand-in for libGDX: TextureRegion.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Texture;

public class TextureRegion {
    private final Texture texture;
    private final int x, y, width, height;

    public TextureRegion(Texture texture) {
        this(texture, 0, 0, texture.getWidth(), texture.getHeight());
    }

    public TextureRegion(Texture texture, int x, int y, int width, int height) {
        this.texture = texture;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public Texture getTexture() {
        return texture;
    }

    /** regionWidth */
    public int getRegionWidth() {
        return width;
    }

    /** regionHeight */
    public int getRegionHeight() {
        return height;
    }

    /** u */
    public float getU() {
        return ratio(x, texture.getWidth());
    }

    /** v */
    public float getV() {
        return ratio(y, texture.getHeight());
    }

    /** u2 */
    public float getU2() {
        return ratio(x + width, texture.getWidth());
    }

    /** v2 */
    public float getV2() {
        return ratio(y + height, texture.getHeight());
    }

    private static float ratio(int value, int size) {
        // A zero-size texture gives 0 here; libGDX divides by it as is.
        return size == 0 ? 0 : (float) value / size;
    }
}
