/*
 * The rate prompt's main plea button. After the base click, it opens the platform's rating page
 * and returns the overlay to the home screen.
 */
package com.syvafen.btng.screens;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.syvafen.btng.ActorStyle;
import com.syvafen.btng.BtngGame;
import com.syvafen.btng.MainScreen;
import com.syvafen.btng.screen.TextButton;

class RateYesButton extends TextButton
{
    final RatePromptScreen owner;
    private final MainScreen game;

    RateYesButton(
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
        // The base click runs before the rating page opens and before the overlay changes.
        super.onClick();
        BtngGame.platform.openRatingPage();
        game.overlay.setScreen(game.homeScreen);
    }
}
