// Stand-in for libGDX: BitmapFont with fixed metrics (line height 32, each char 0.6 of it, times the scale).
package com.badlogic.gdx.graphics.g2d;

import java.util.ArrayList;
import java.util.List;

public class BitmapFont {
    /** Text alignment. */
    public enum HAlignment {
        /**
         * Only CENTER; libGDX also has LEFT and RIGHT.
         */
        CENTER
    }

    public static class TextBounds {
        public float width;
        public float height;
    }

    private float scale = 1;

    public void setScale(float scale) {
        this.scale = scale;
    }

    public float getLineHeight() {
        return 32 * scale;
    }

    /** The widest line and all lines ('\n' starts a line). */
    public TextBounds getBounds(String text) {
        // libGDX's getBounds measures one line, with the cap height as its height; there
        // getMultiLineBounds handles '\n'.
        return measure(lines(text, 0));
    }

    float charWidth() {
        return 0.6f * getLineHeight();
    }

    TextBounds measure(List<String> lines) {
        TextBounds bounds = new TextBounds();
        for (String line : lines) bounds.width = Math.max(bounds.width, line.length() * charWidth());
        bounds.height = lines.size() * getLineHeight();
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
