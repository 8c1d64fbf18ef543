// Stand-in for libGDX: MathUtils.
package com.badlogic.gdx.math;

public class MathUtils {
    public static float sinDeg(float degrees) {
        // Exact; libGDX approximates by table.
        return (float) Math.sin(Math.toRadians(degrees));
    }

    public static float cosDeg(float degrees) {
        return (float) Math.cos(Math.toRadians(degrees));
    }
}
