// Stand-in for libGDX: BitmapFont with fixed metrics (line height 32, each char 0.6 of it, times the scale).
package com.badlogic.gdx.graphics.g2d;

import java.util.ArrayList;
import java.util.List;

public class a_2 {
    public static class TextBounds {
        /** width */
        public float a;
        /** height */
        public float b;
    }

    private float scale = 1;

    /** setScale */
    public void a(float scale) {
        this.scale = scale;
    }

    /** getLineHeight */
    public float c() {
        return 32 * scale;
    }

    /** getBounds: the widest line and all lines ('\n' starts a line). */
    public TextBounds a(String text) {
        return measure(lines(text, 0));
    }

    float charWidth() {
        return 0.6f * c();
    }

    TextBounds measure(List<String> lines) {
        TextBounds bounds = new TextBounds();
        for (String line : lines) bounds.a = Math.max(bounds.a, line.length() * charWidth());
        bounds.b = lines.size() * c();
        return bounds;
    }

    /** Splits at '\n' and, when wrapWidth > 0, wraps words to fit it (a too long word is cut). */
    List<String> lines(String text, float wrapWidth) {
        List<String> result = new ArrayList<String>();
        if (text.isEmpty()) return result;
        int maxChars = Math.max(1, (int) (wrapWidth / charWidth()));
        for (String paragraph : text.split("\n", -1)) {
            if (wrapWidth <= 0) {
                result.add(paragraph);
                continue;
            }
            String line = "";
            for (String word : paragraph.split(" ", -1)) {
                String joined = line.isEmpty() ? word : line + " " + word;
                if (joined.length() <= maxChars) {
                    line = joined;
                    continue;
                }
                if (!line.isEmpty()) result.add(line);
                while (word.length() > maxChars) {
                    result.add(word.substring(0, maxChars));
                    word = word.substring(maxChars);
                }
                line = word;
            }
            result.add(line);
        }
        return result;
    }
}
