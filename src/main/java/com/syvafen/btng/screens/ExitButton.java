/*
 * A text button on the abort screen whose click hands control to the given game screen's onFail.
 */
package com.syvafen.btng.screens;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.syvafen.btng.ActorStyle;
import com.syvafen.btng.GameScreen;
import com.syvafen.btng.screen.TextButton;

class ExitButton extends TextButton
{
    final AbortScreen owner;
    private final GameScreen target;

    ExitButton(
            AbortScreen owner,
            ActorStyle style,
            BitmapFont font,
            String text,
            GameScreen target)
    {
        super(style, font, text);
        this.owner = owner;
        this.target = target;
    }

    @Override
    public void onClick()
    {
        // Nothing else runs on click, so any screen change is left to onFail.
        target.onFail();
    }
}
