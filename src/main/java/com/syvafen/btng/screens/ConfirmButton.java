package com.syvafen.btng.screens;

import com.syvafen.btng.ActorStyle;
import com.syvafen.btng.MainScreen;
import com.syvafen.btng.screen.TextButton;

class ConfirmButton extends TextButton {
	final GameOverMenu owner;
	private final MainScreen target;
	
	ConfirmButton(GameOverMenu menu, ActorStyle style, com.badlogic.gdx.graphics.g2d.a_2 font, String text, MainScreen target) {
		super(style, font, text);
		
		this.owner = menu;
		this.target = target;
	}
	
	@Override 
	public void onClick() {
		this.owner.restart(this.target);
	}

}
