// Stand-in for libGDX: BitmapFontCache (keeps the last text and its bounds; draws nothing).
package com.badlogic.gdx.graphics.g2d;

public class BitmapFontCache {
    private final BitmapFont font;
    private String text = "";
    private BitmapFont.TextBounds bounds = new BitmapFont.TextBounds();

    public BitmapFontCache(BitmapFont font) {
        this.font = font;
    }

    public BitmapFont.TextBounds setMultiLineText(String text, float x, float y, float alignWidth, BitmapFont.HAlignment alignment) {
        return set(text, 0);
    }

    public BitmapFont.TextBounds setWrappedText(String text, float x, float y, float wrapWidth, BitmapFont.HAlignment alignment) {
        return set(text, Math.max(wrapWidth, 0.0001f));
    }

    private BitmapFont.TextBounds set(String text, float wrapWidth) {
        this.text = text;
        bounds = font.measure(font.lines(text, wrapWidth));
        return bounds;
    }

    public BitmapFont.TextBounds getBounds() {
        return bounds;
    }

    /**
     * Ignored; libGDX moves the cached glyphs.
     */
    public void setPosition(float x, float y) {
    }

    /**
     * Ignored; libGDX tints the cached glyphs.
     */
    public void setColor(float red, float green, float blue, float alpha) {
    }

    /** Draws with an affine transform. */
    public void draw(SpriteBatch batch, float[] affine) {
    }

    /** Draws with the actor's and its parent's affine transforms. */
    public void draw(SpriteBatch batch, float[] affine, float[] parentAffine) {
    }

    public String getText() {
        return text;
    }
}
