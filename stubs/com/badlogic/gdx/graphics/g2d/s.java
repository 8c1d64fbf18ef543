// Stand-in for libGDX: TextureRegion.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Texture;

public class s {
    private final Texture texture;
    private final int x, y, width, height;

    public s(Texture texture) {
        this(texture, 0, 0, texture.getWidth(), texture.getHeight());
    }

    public s(Texture texture, int x, int y, int width, int height) {
        this.texture = texture;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    /** getTexture */
    public Texture g() {
        return texture;
    }

    /** regionWidth */
    public int n() {
        return width;
    }

    /** regionHeight */
    public int o() {
        return height;
    }

    /** u */
    public float h() {
        return ratio(x, texture.getWidth());
    }

    /** v */
    public float i() {
        return ratio(y, texture.getHeight());
    }

    /** u2 */
    public float j() {
        return ratio(x + width, texture.getWidth());
    }

    /** v2 */
    public float k() {
        return ratio(y + height, texture.getHeight());
    }

    private static float ratio(int value, int size) {
        return size == 0 ? 0 : (float) value / size;
    }
}
