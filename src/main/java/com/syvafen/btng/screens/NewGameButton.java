/*
 * A main-menu button that starts a fresh game. It clears the overlay's screen, installs a new
 * ScoreCounter on the HUD, then starts the game and pauses it at once.
 */
package com.syvafen.btng.screens;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.syvafen.btng.ActorStyle;
import com.syvafen.btng.MainScreen;
import com.syvafen.btng.ScoreCounter;
import com.syvafen.btng.screen.TextButton;

class NewGameButton extends TextButton
{
    final MainMenuScreen owner;
    private final MainScreen game;

    NewGameButton(
            MainMenuScreen owner,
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
        game.overlay.setScreen(null);
        game.hud.score = new ScoreCounter();
        game.hud.startGame();
        // pauseGame runs right after startGame, so the new round begins paused.
        game.hud.pauseGame();
    }
}
