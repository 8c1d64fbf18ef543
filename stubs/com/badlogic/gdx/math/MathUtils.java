// Stand-in for libGDX: MathUtils.
package com.badlogic.gdx.math;

public class MathUtils {
    /** sinDeg */
    public static float c(float degrees) {
        return (float) Math.sin(Math.toRadians(degrees));
    }

    /** cosDeg */
    public static float d(float degrees) {
        return (float) Math.cos(Math.toRadians(degrees));
    }
}
