// Stand-in for libGDX: Color.
package com.badlogic.gdx.graphics;

public class Color {
    public float r, g, b, a;

    public Color(float red, float green, float blue, float alpha) {
        // Values are not clamped to 0..1 here; libGDX's constructor clamps them.
        r = red;
        g = green;
        b = blue;
        a = alpha;
    }

    public Color(Color color) {
        this(color.r, color.g, color.b, color.a);
    }

    public Color set(Color color) {
        r = color.r;
        g = color.g;
        b = color.b;
        a = color.a;
        return this;
    }

    /** Packs the colour as ABGR bytes into a float. */
    public float toFloatBits() {
        int bits = ((int) (255 * a) << 24) | ((int) (255 * b) << 16) | ((int) (255 * g) << 8) | (int) (255 * r);
        return Float.intBitsToFloat(bits & 0xfeffffff);
    }

    @Override
    public String toString() {
        return "Color(" + r + ", " + g + ", " + b + ", " + a + ")";
    }
}
