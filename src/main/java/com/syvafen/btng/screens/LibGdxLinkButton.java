/*
 * Credits button that opens the LibGDX web site through the platform and does nothing when no
 * platform is set.
 */
package com.syvafen.btng.screens;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.syvafen.btng.ActorStyle;
import com.syvafen.btng.BtngGame;
import com.syvafen.btng.screen.TextButton;

class LibGdxLinkButton extends TextButton {
	
	final CreditsScreen owner;

	LibGdxLinkButton(CreditsScreen owner, ActorStyle style, BitmapFont font, String text) {
		super(style, font, text);
		this.owner = owner;
	}
	
	
	@Override
	public void onClick() {
		if (BtngGame.platform != null) BtngGame.platform.openUrl("http://libgdx.badlogicgames.com");
	}
}
