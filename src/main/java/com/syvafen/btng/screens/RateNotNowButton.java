/*
 * The rate prompt's decline button. After the base click, it records the player's choice with the
 * platform and returns the overlay to the home screen. The checkbox is read only at the moment of
 * the click.
 */
package com.syvafen.btng.screens;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.syvafen.btng.ActorStyle;
import com.syvafen.btng.BtngGame;
import com.syvafen.btng.MainScreen;
import com.syvafen.btng.ToggleButton;
import com.syvafen.btng.screen.TextButton;

class RateNotNowButton extends TextButton
{
    final RatePromptScreen owner;
    private final ToggleButton checkbox;
    private final MainScreen game;

    RateNotNowButton(
            RatePromptScreen owner,
            ActorStyle style,
            BitmapFont font,
            String text,
            ToggleButton checkbox,
            MainScreen game)
    {
        super(style, font, text);
        this.owner = owner;
        this.checkbox = checkbox;
        this.game = game;
    }

    @Override
    public void onClick()
    {
        super.onClick();
        // A pressed checkbox means never ask again. Otherwise the prompt is deferred through
        // askAgainLater.
        if (checkbox.isPressed())
        {
            BtngGame.platform.neverAskAgain();
        }
        else
        {
            BtngGame.platform.askAgainLater();
        }
        game.overlay.setScreen(game.homeScreen);
    }
}
