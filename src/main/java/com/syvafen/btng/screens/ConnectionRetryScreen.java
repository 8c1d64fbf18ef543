/*
 * Builds the same retry prompt as ConnectionFailedScreen, with "OK!" leading to parentScreen and
 * "Nooo!!" to fallback. It has no load override, so reaching it does not log the player out.
 * FriendSelectScreen passes itself as parentScreen, so choosing OK shows that screen again and its
 * load retries the friend fetch.
 */
package com.syvafen.btng.screens;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.syvafen.btng.ActionFactory;
import com.syvafen.btng.ActorStyle;
import com.syvafen.btng.BtngGame;
import com.syvafen.btng.LabelActor;
import com.syvafen.btng.screen.IconButton;
import com.syvafen.btng.screen.Screen;
import com.syvafen.btng.screen.TextButton;

public class ConnectionRetryScreen extends Screen {
	
	public ConnectionRetryScreen(Screen parentScreen, Screen fallback) {
		super(fallback);
		
		addActor(new LabelActor(new ActorStyle(220, 600, 15, .6f, ActionFactory.colorBlue), CreditsScreen.defaultFont, "Connection\nfailed!\nTry again?"));
		
		TextButton button = new TextButton(new ActorStyle(320, 350, 20, .7f), CreditsScreen.defaultFont, "OK!", parentScreen);
		
		IconButton icon = new IconButton(new ActorStyle(210, 300, 20, .7f, new Color(0.0f, 1.0f, 0.0f, 1.0f)), new TextureRegion(BtngGame.assets.get("icons/yes.png", Texture.class)));
		addActor(button);
		addActor(icon);
		icon.clickable.link(button.clickable);
		
		
		// button and icon are reused for the second pair; the first pair stays on screen because
		// it was already added.
		button = new TextButton(new ActorStyle(220, 150, -20, .5f), CreditsScreen.defaultFont, "Nooo!!", fallback);
		icon = new IconButton(new ActorStyle(200, 80, -20, .7f, new Color(1.0f, 0.0f, 0.0f, 1.0f)), new TextureRegion(BtngGame.assets.get("icons/no.png", Texture.class)));
		addActor(button);
		addActor(icon);
		icon.clickable.link(button.clickable);
		
		layout();
	}
	
}
