// Stand-in for libGDX: BitmapFontCache (keeps the last text and its bounds; draws nothing).
package com.badlogic.gdx.graphics.g2d;

public class f {
    private final a_2 font;
    private String text = "";
    private a_2.TextBounds bounds = new a_2.TextBounds();

    public f(a_2 font) {
        this.font = font;
    }

    /** setMultiLineText */
    public a_2.TextBounds a(String text, float x, float y, float alignWidth, d alignment) {
        return set(text, 0);
    }

    /** setWrappedText */
    public a_2.TextBounds b(String text, float x, float y, float wrapWidth, d alignment) {
        return set(text, Math.max(wrapWidth, 0.0001f));
    }

    private a_2.TextBounds set(String text, float wrapWidth) {
        this.text = text;
        bounds = font.measure(font.lines(text, wrapWidth));
        return bounds;
    }

    /** getBounds */
    public a_2.TextBounds a() {
        return bounds;
    }

    /** setPosition */
    public void a(float x, float y) {
    }

    /** setColor */
    public void a(float red, float green, float blue, float alpha) {
    }

    /** draw with an affine transform */
    public void a(i batch, float[] affine) {
    }

    /** draw with the actor's and its parent's affine transforms */
    public void a(i batch, float[] affine, float[] parentAffine) {
    }

    public String getText() {
        return text;
    }
}
