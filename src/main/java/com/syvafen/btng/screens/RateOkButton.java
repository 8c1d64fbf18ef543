/*
 * The rate prompt's accept button. After the base click, it opens the platform's rating page and
 * sends the overlay back to the home screen, the same steps RateYesButton takes.
 */
package com.syvafen.btng.screens;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.syvafen.btng.ActorStyle;
import com.syvafen.btng.BtngGame;
import com.syvafen.btng.MainScreen;
import com.syvafen.btng.screen.TextButton;

class RateOkButton extends TextButton
{
    final RatePromptScreen owner;
    private final MainScreen game;

    RateOkButton(
            RatePromptScreen owner,
            ActorStyle style,
            BitmapFont font,
            String text,
            MainScreen game)
    {
        super(style, font, text);
        this.owner = owner;
        this.game = game;
    }

    @Override
    public void onClick()
    {
        super.onClick();
        BtngGame.platform.openRatingPage();
        // The overlay returns home right after the page is opened.
        game.overlay.setScreen(game.homeScreen);
    }
}
