package com.syvafen.btng;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * Draws its text through its own layout; without wrapping, both d() and e() follow the text, with
 * wrapping only e() does and j() stays as set.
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

                d(layout.a().a);
                // The -j()/2 and k()/2 offsets put the layout's origin at the widget's centre.
                e(layout.a().b + ( font.c() * .25f));
                layout.a( -j() / 2.f, k() / 2.f - ( font.c() * .5f));
            }
            else
            {
                layout.b(text, 0, 0, j(),
                        com.badlogic.gdx.graphics.g2d.d.CENTER);

                e(layout.a().b + ( font.c() * .25f));
                layout.a( -j() / 2.f, k() / 2.f - ( font.c() * .5f));
            }

            // rotate and scale around the centre
            d(j() / 2.f, k() / 2.f);
            applyStyle();
        }
    }

    @Override
    public void a(com.badlogic.gdx.graphics.g2d.i batch, float parentAlpha)
    {
        super.a(batch, parentAlpha);

        // Nothing is drawn while faded, matching the early return in AnimatedWidget.
        if(!faded)
        {
            Color color = q();
            // Text alpha is multiplied by parentAlpha, so it fades with the parent.
            layout.a(color.o, color.p, color.q, color.r * parentAlpha);

            Actor parent = e();

            // inside a nested group the parent's transform is applied as well
            if (parent != null && parent != d().h())
            {
                // The widget's matrix is built relative to the parent, and the parent's matrix is
                // passed beside it.
                layout.a(batch, GameUtils.toAffine(h() +
                        l() - parent.l(), i() + m() - parent.m(),
                        p(), n(), o()), GameUtils.toAffine(parent.h() +
                        parent.l(), parent.i() + parent.m(),
                        parent.p(), parent.n(), parent.o()));
            }
            else
            {
                layout.a(batch, GameUtils.toAffine(h() + l(),
                        i() + m(), p(), n(), o()));
            }
        }
    }
}
