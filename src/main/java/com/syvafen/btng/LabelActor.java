/*
 * Draws text from a BitmapFontCache and sizes the widget to it. setText rebuilds the cache only
 * when the text changes, either centred or wrapped to the current width, then centres the origin
 * and reapplies the style. draw runs the AnimatedWidget draw first and skips the text when that
 * marked the widget faded. Otherwise it draws the cache through rows from GameUtils.toAffine,
 * adding the parent's rows when the parent is a group other than the stage root.
 */
package com.syvafen.btng;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.BitmapFont.HAlignment;
import com.badlogic.gdx.graphics.g2d.BitmapFontCache;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * Draws its text through its own layout; without wrapping, both getWidth() and getHeight()
 * follow the text, with wrapping only getHeight() does and getWidth() stays as set.
 */
public class LabelActor extends AnimatedWidget
{
    static ShapeRenderer sharedShader = new ShapeRenderer();
    BitmapFontCache layout;
    BitmapFont font;
    String text;
    public boolean wrapped = false;

    public LabelActor(final ActorStyle style,
                      final BitmapFont font,
                      final String text)
    {
        super(style);
        this.font = font;
        this.layout = new BitmapFontCache(font);
        setText(text);
    }

    public void setText(final String text)
    {
        // text must not be null, because equals is called on it. The first call always rebuilds,
        // since this.text starts null.
        if (!text.equals(this.text))
        {
            this.text = text;
            // Bounds and line height are measured at scale 1; widget scaling enters later through
            // the draw transform.
            font.setScale(1);

            if (!wrapped)
            {
                layout.setMultiLineText(text, 0, 0, font.getBounds(text).width,
                        HAlignment.CENTER);

                // For example, text bounds 120 wide and 40 high with line height 32 give width 120
                // and height 40 + 8 = 48. The cache then sits at (-60, 24 - 16 = 8).
                setWidth(layout.getBounds().width);
                // The -getWidth()/2 and getHeight()/2 offsets put the layout's origin at the widget's
                // centre.
                setHeight(layout.getBounds().height + ( font.getLineHeight() * .25f));
                layout.setPosition( -getWidth() / 2.f, getHeight() / 2.f - ( font.getLineHeight() * .5f));
            }
            else
            {
                // Width must be set before a wrapped setText, because it is the wrap width and is
                // kept unchanged.
                layout.setWrappedText(text, 0, 0, getWidth(),
                        HAlignment.CENTER);

                setHeight(layout.getBounds().height + ( font.getLineHeight() * .25f));
                layout.setPosition( -getWidth() / 2.f, getHeight() / 2.f - ( font.getLineHeight() * .5f));
            }

            // rotate and scale around the centre
            setOrigin(getWidth() / 2.f, getHeight() / 2.f);
            // Runs after setOrigin because applyStyle subtracts the origin from style.x and
            // style.y.
            applyStyle();
        }
    }

    @Override
    public void draw(SpriteBatch batch, float parentAlpha)
    {
        // Recomputes faded and the scroll alpha, and draws any children before the text.
        super.draw(batch, parentAlpha);

        if(!faded)
        {
            Color color = getColor();
            // Alpha is multiplied by parentAlpha so the text fades with its parent.
            layout.setColor(color.r, color.g, color.b, color.a * parentAlpha);

            Actor parent = getParent();

            // inside a nested group the parent's transform is applied as well
            if (parent != null && parent != getStage().getRoot())
            {
                // The label's own translation is taken relative to the parent's origin, and the
                // parent's rows are passed as well. For example, a label at (10, 20) with origin
                // (50, 10) in a parent with origin (30, 15) uses translation (30, 15).
                layout.draw(batch, GameUtils.toAffine(getX() +
                        getOriginX() - parent.getOriginX(), getY() + getOriginY() - parent.getOriginY(),
                        getRotation(), getScaleX(), getScaleY()), GameUtils.toAffine(parent.getX() +
                        parent.getOriginX(), parent.getY() + parent.getOriginY(),
                        parent.getRotation(), parent.getScaleX(), parent.getScaleY()));
            }
            else
            {
                // At the root, the translation is the position plus the origin, which is the
                // widget's centre after setText.
                layout.draw(batch, GameUtils.toAffine(getX() + getOriginX(),
                        getY() + getOriginY(), getRotation(), getScaleX(), getScaleY()));
            }
        }
    }
}
