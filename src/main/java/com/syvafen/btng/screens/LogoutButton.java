/*
 * League button that logs out of the platform and then shows nextScreen, which
 * FacebookLeagueScreen sets to its own fallback, so the player leaves the league after logging
 * out.
 */
package com.syvafen.btng.screens;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.syvafen.btng.ActorStyle;
import com.syvafen.btng.BtngGame;
import com.syvafen.btng.screen.Screen;
import com.syvafen.btng.screen.TextButton;

class LogoutButton extends TextButton {

	final FacebookLeagueScreen owner;
	private final Screen nextScreen;

	LogoutButton(FacebookLeagueScreen owner, ActorStyle style, BitmapFont font, String text, Screen next) {
		super(style, font, text);
		this.owner = owner;
		this.nextScreen = next;
	}

	@Override
	public void onClick() {
		BtngGame.platform.logout();
		owner.manager.setScreen(nextScreen);
	}
}
