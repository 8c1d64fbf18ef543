/*
 * A button on the game-over menu whose click passes its stored game context to the owning menu's
 * restart.
 */
package com.syvafen.btng.screens;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.syvafen.btng.ActorStyle;
import com.syvafen.btng.MainScreen;
import com.syvafen.btng.screen.TextButton;

class RetryButton extends TextButton {
	final GameOverMenu owner;
	private final MainScreen game;

	RetryButton(GameOverMenu owner, ActorStyle style, BitmapFont font, String text, MainScreen game) {
		super(style, font, text);
		this.owner = owner;
		this.game = game;
	}

	/**
	 * Both fields are set at construction, so each click restarts the same context.
	 */
	@Override
	public void onClick () {
		owner.restart(game);
	}

}
