/*
 * Static helpers for the game. They convert between elapsed seconds and milliseconds left on a 120
 * second clock, and convert HSV to RGB. They also build English ordinal suffixes, format numbers
 * to three decimals, and build the two affine rows used to draw text.
 */
package com.syvafen.btng;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.MathUtils;

public class GameUtils
{
    // time is kept as the remainder of a 120 second countdown
    public static final int toMillis(final float seconds)
    {
        // For example, 30.5 seconds gives 1000 * 89.5 = 89500. Negative input clamps to 120000,
        // and input above 120 clamps to 0.
        return Math.round(1000 *
                Math.min(Math.max(120 - seconds, 0), 120));
    }

    public static final float toSeconds(final int millis)
    {
        // Reverses toMillis: 89500 gives 30.5. Millis above 120000 give 0, and negative millis
        // give 120.
        return Math.min(Math.max((120000 - millis) / 1000f, 0), 120);
    }

    /**
     * result must hold at least three floats and receives r, g and b in that order.
     */
    public static void hsvToRgb(float h, float s, float v, float[] result)
    {
        // Zero saturation is a grey, so all three channels equal v.
        if(s == 0)
        {
            result[0] = v;
            result[1] = v;
            result[2] = v;
            return;
        }

        float h2 = h * 6;
        // i is the hue sector and f the fraction within it. For example, h = .5 gives h2 = 3, i =
        // 3 and f = 0; then q = v, so the result is (p, v, v).
        int i = (int)Math.floor(h2);
        float f = h2 - i;
        float p = (1 - s) * v;
        float q = (1 - (s * f)) * v;
        float t = (1 - (s * (1 - f))) * v;

        switch(i)
        {
            case 0:
                result[0] = v;
                result[1] = t;
                result[2] = p;
                return;
            case 1:
                result[0] = q;
                result[1] = v;
                result[2] = p;
                return;
            case 2:
                result[0] = p;
                result[1] = v;
                result[2] = t;
                return;
            case 3:
                result[0] = p;
                result[1] = q;
                result[2] = v;
                return;
            case 4:
                result[0] = t;
                result[1] = p;
                result[2] = v;
                return;
            // Handles i = 5 and every i outside 0 to 4, including negative i from h below 0.
            default:
                result[0] = v;
                result[1] = p;
                result[2] = q;
                return;
        }
    }

    /**
     * Returns an opaque Color and allocates a temporary array on each call.
     */
    public static Color hsvToColor(final float h, final float s,
                                      final float v)
    {
        float[] result = new float[3];
        hsvToRgb(h, s, v, result);

        return new Color(result[0], result[1], result[2], 1);
    }

    public static String ordinalSuffix(final int number)
    {
        String result;

        // For example, 112 has lastDigit 2 and maxTwoDigits 12; 12 - 2 = 10, so it takes th. For
        // 22, 22 - 2 = 20, so it takes nd.
        final int lastDigit = number % 10;
        final int maxTwoDigits = number % 100;

        // 11th, 12th and 13th
        boolean isException = maxTwoDigits - lastDigit == 10;
        String suffix = "th";

        if (!isException)
        {
            switch (lastDigit)
            {
                case 1:
                    suffix = "st";
                    break;
                case 2:
                    suffix = "nd";
                    break;
                case 3:
                    suffix = "rd";
                    break;
                default:
                    suffix = "th";
                    break;
            }
        }

        result = number + suffix;

        return result;
    }

    public static String formatFloat(final float number)
    {
        // String.format uses the default locale, which may print a comma as the decimal separator;
        // replace turns it into a dot.
        String temp = String.format("%.3f", number);
        return temp.replace(",", ".");
    }

    // two rows of a 2D affine transform: rotation and scale, then translation
    public static final float[] toAffine(final float x, final float y,
                                         final float rotation, final float sx, final float sy)
    {
        // For example, rotation 90 with sx = sy = 1 gives cos 0 and sin 1, so the rows are (0, -1,
        // x) and (1, 0, y).
        final float cos = MathUtils.cosDeg(rotation);
        final float sin = MathUtils.sinDeg(rotation);

        final float[] result = new float[]
        {
                cos * sx, -sin * sy, x, sin * sx, cos * sy, y
        };

        return result;
    }
}
