/*
 * Opens the author's other apps for the store chosen by BtngGame.storeType, and does nothing when
 * no platform is set.
 */
package com.syvafen.btng.screens;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.syvafen.btng.ActorStyle;
import com.syvafen.btng.BtngGame;
import com.syvafen.btng.screen.TextButton;

class MoreAppsButton extends TextButton {

	final CreditsScreen owner;

	MoreAppsButton(CreditsScreen owner, ActorStyle style, BitmapFont font, String text) {
		super(style, font, text);
		this.owner = owner;
	}

	@Override
	public void onClick() {
		if (BtngGame.platform != null) {
			// Links to the publisher's other apps in the store the game was built for
			switch (BtngGame.storeType) {
			// Codes 1 and 5 use openStoreUrl with a store-scheme address; code 4 and every
			// unlisted code use openUrl with a web address.
			case 1:
				BtngGame.platform.openStoreUrl("market://search?q=pub:Jane+Doe");
				break;
			case 4:
				BtngGame.platform.openUrl("http://www.amazon.com/gp/mas/dl/android?p=com.example.btng&showAll=1");
				break;
			case 5:
				BtngGame.platform.openStoreUrl("sam://search?q=pub:janedoe");
				break;
			default:
				BtngGame.platform.openUrl("http://play.google.com/store/apps/developer?id=Jane+Doe");
			}
		}
	}

}
