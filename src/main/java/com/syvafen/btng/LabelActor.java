package com.syvafen.btng;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * Draws its text through its own layout; without wrapping, both getWidth() and getHeight()
 * follow the text, with wrapping only getHeight() does and getWidth() stays as set.
 */
public class LabelActor extends AnimatedWidget
{
    static com.badlogic.gdx.graphics.glutils.o sharedShader = new com.badlogic.gdx.graphics.glutils.o();
    com.badlogic.gdx.graphics.g2d.f layout;
    com.badlogic.gdx.graphics.g2d.a_2 font;
    String text;
    public boolean wrapped = false;

    public LabelActor(final ActorStyle style,
                      final com.badlogic.gdx.graphics.g2d.a_2 font,
                      final String text)
    {
        super(style);
        this.font = font;
        this.layout = new com.badlogic.gdx.graphics.g2d.f(font);
        setText(text);
    }

    public void setText(final String text)
    {
        // The same text is a no-op, so nothing is recomputed; a null text throws.
        if (!text.equals(this.text))
        {
            this.text = text;
            font.a(1);

            if (!wrapped)
            {
                layout.a(text, 0, 0, font.a(text).a,
                        com.badlogic.gdx.graphics.g2d.d.CENTER);

                setWidth(layout.a().a);
                // The -getWidth()/2 and getHeight()/2 offsets put the layout's origin at the widget's
                // centre.
                setHeight(layout.a().b + ( font.c() * .25f));
                layout.a( -getWidth() / 2.f, getHeight() / 2.f - ( font.c() * .5f));
            }
            else
            {
                layout.b(text, 0, 0, getWidth(),
                        com.badlogic.gdx.graphics.g2d.d.CENTER);

                setHeight(layout.a().b + ( font.c() * .25f));
                layout.a( -getWidth() / 2.f, getHeight() / 2.f - ( font.c() * .5f));
            }

            // rotate and scale around the centre
            setOrigin(getWidth() / 2.f, getHeight() / 2.f);
            applyStyle();
        }
    }

    @Override
    public void draw(com.badlogic.gdx.graphics.g2d.i batch, float parentAlpha)
    {
        super.draw(batch, parentAlpha);

        // Nothing is drawn while faded, matching the early return in AnimatedWidget.
        if(!faded)
        {
            Color color = getColor();
            // Text alpha is multiplied by parentAlpha, so it fades with the parent.
            layout.a(color.o, color.p, color.q, color.r * parentAlpha);

            Actor parent = getParent();

            // inside a nested group the parent's transform is applied as well
            if (parent != null && parent != getStage().getRoot())
            {
                // The widget's matrix is built relative to the parent, and the parent's matrix is
                // passed beside it.
                layout.a(batch, GameUtils.toAffine(getX() +
                        getOriginX() - parent.getOriginX(), getY() + getOriginY() - parent.getOriginY(),
                        getRotation(), getScaleX(), getScaleY()), GameUtils.toAffine(parent.getX() +
                        parent.getOriginX(), parent.getY() + parent.getOriginY(),
                        parent.getRotation(), parent.getScaleX(), parent.getScaleY()));
            }
            else
            {
                layout.a(batch, GameUtils.toAffine(getX() + getOriginX(),
                        getY() + getOriginY(), getRotation(), getScaleX(), getScaleY()));
            }
        }
    }
}
