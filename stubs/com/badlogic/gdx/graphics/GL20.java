// Stand-in for libGDX: GL20 (draws nothing; keeps the last clear colour).
package com.badlogic.gdx.graphics;

public class GL20 {
    public static final int GL_COLOR_BUFFER_BIT = 0x4000;
    public final float[] clearColor = new float[4];

    public void glClearColor(float red, float green, float blue, float alpha) {
        clearColor[0] = red;
        clearColor[1] = green;
        clearColor[2] = blue;
        clearColor[3] = alpha;
    }

    public void glClear(int mask) {
    }
}
