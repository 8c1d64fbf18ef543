package com.syvafen.btng.screens;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.syvafen.btng.ActionFactory;
import com.syvafen.btng.ActorStyle;
import com.syvafen.btng.BtngGame;
import com.syvafen.btng.LabelActor;
import com.syvafen.btng.screen.IconButton;
import com.syvafen.btng.screen.Screen;
import com.syvafen.btng.screen.TextButton;

public class CreditsScreen extends Screen {
	
	public CreditsScreen(Screen fallback) {
		super(fallback);
		
		TextButton button;
		
		addActor(new LabelActor(new ActorStyle(240, 650, 0, .3f, ActionFactory.colorPale), defaultFont, "Brain Training Number Game,\nCopyright 2012 by\nJane Doe"));
		
		button = new MoreAppsButton(this, new ActorStyle(240, 530, 20, .4f), defaultFont, "More from\nthe Author!");
		addActor(button);
		
		addActor(new LabelActor(new ActorStyle(200, 400, 10, .4f, ActionFactory.colorPale), defaultFont, "Big thanks go to:"));
		
		button = new LibGdxLinkButton(this, new ActorStyle(240, 280, -10, .5f), defaultFont, "LibGDX");
		addActor(button);
		// The address label goes onto the LibGDX button itself rather than onto the screen, so it
		// belongs to that button.
		button.addActor((com.badlogic.gdx.scenes.scene2d.Actor) new LabelActor(new ActorStyle(200, -20, 0, .5f), defaultFont, "libgdx.badlogicgames.com"));
		
		button = new TextButton(new ActorStyle(320, 100, 10, .4f), defaultFont, "Back to\nMain Menu", fallback);
		addActor(button);
		IconButton icon = new IconButton(new ActorStyle(160, 70, 10, .6f), new TextureRegion(BtngGame.assets.get("icons/back.png", Texture.class)));
		addActor(icon);
		icon.clickable.link(button.clickable);
		
		layout();
	}

}
