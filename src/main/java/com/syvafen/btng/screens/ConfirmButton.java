/*
 * Text button whose click asks the owning GameOverMenu to restart with the given MainScreen. It
 * has no target screen, so the click itself switches nothing.
 */
package com.syvafen.btng.screens;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.syvafen.btng.ActorStyle;
import com.syvafen.btng.MainScreen;
import com.syvafen.btng.screen.TextButton;

class ConfirmButton extends TextButton {
	final GameOverMenu owner;
	private final MainScreen target;
	
	ConfirmButton(GameOverMenu menu, ActorStyle style, BitmapFont font, String text, MainScreen target) {
		super(style, font, text);
		
		this.owner = menu;
		this.target = target;
	}
	
	@Override 
	public void onClick() {
		this.owner.restart(this.target);
	}

}
