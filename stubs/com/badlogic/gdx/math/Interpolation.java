// Stand-in for libGDX: Interpolation; each static is an easing curve from 0 at 0 to 1 at 1.
package com.badlogic.gdx.math;

import java.util.function.DoubleUnaryOperator;

/**
 * fade here is the cubic 3x²−2x³; libGDX's fade is the quintic 6x⁵−15x⁴+10x³.
 */
public class Interpolation {
    public static final Interpolation linear = new Interpolation(x -> x);
    /** smooth start and end */
    public static final Interpolation fade = new Interpolation(x -> x * x * (3 - 2 * x));
    /** speeds up */
    public static final Interpolation pow2In = new Interpolation(x -> x * x);
    /** slows down */
    public static final Interpolation pow2Out = new Interpolation(x -> 1 - (1 - x) * (1 - x));
    /** sine in and out */
    public static final Interpolation sine = new Interpolation(x -> (1 - Math.cos(Math.PI * x)) / 2);
    /** slows down strongly */
    public static final Interpolation pow3Out = new Interpolation(x -> 1 - Math.pow(1 - x, 3));

    private final DoubleUnaryOperator curve;

    private Interpolation(DoubleUnaryOperator curve) {
        this.curve = curve;
    }

    public float apply(float alpha) {
        return (float) curve.applyAsDouble(alpha);
    }
}
