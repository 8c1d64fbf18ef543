// Stand-in for libGDX: Color (o, p, q, r = red, green, blue, alpha).
package com.badlogic.gdx.graphics;

public class Color {
    public float o, p, q, r;

    public Color(float red, float green, float blue, float alpha) {
        o = red;
        p = green;
        q = blue;
        r = alpha;
    }

    public Color(Color color) {
        this(color.o, color.p, color.q, color.r);
    }

    public Color set(Color color) {
        o = color.o;
        p = color.p;
        q = color.q;
        r = color.r;
        return this;
    }

    /** toFloatBits: packs the colour as ABGR bytes into a float. */
    public float b() {
        int bits = ((int) (255 * r) << 24) | ((int) (255 * q) << 16) | ((int) (255 * p) << 8) | (int) (255 * o);
        return Float.intBitsToFloat(bits & 0xfeffffff);
    }

    @Override
    public String toString() {
        return "Color(" + o + ", " + p + ", " + q + ", " + r + ")";
    }
}
