/*
 * A text button on the abort screen whose click clears the screen held by the given screen manager
 * and then has the game screen show its tiles again.
 */
package com.syvafen.btng.screens;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.syvafen.btng.ActorStyle;
import com.syvafen.btng.GameScreen;
import com.syvafen.btng.screen.ScreenManager;
import com.syvafen.btng.screen.TextButton;

class ConfirmButton2 extends TextButton
{
    final AbortScreen owner;
    private final ScreenManager scoreStore;
    private final GameScreen screen;

    ConfirmButton2(
            AbortScreen owner,
            ActorStyle style,
            BitmapFont font,
            String text,
            ScreenManager scoreStore,
            GameScreen screen)
    {
        super(style, font, text);
        this.owner = owner;
        this.scoreStore = scoreStore;
        this.screen = screen;
    }

    @Override
    public void onClick()
    {
        // The manager is handed null as its screen before showTiles runs, so the clearing comes
        // first.
        scoreStore.setScreen(null);
        screen.showTiles();
    }
}
