// Stand-in for libGDX: second name of MathUtils.
package com.badlogic.gdx.math;

public class z extends MathUtils {
}
