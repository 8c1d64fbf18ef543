/*
 * Confirmation screen with a prompt and two answer buttons over a running game. Whenever the
 * screen is replaced, hide makes the game show its tiles again.
 */
package com.syvafen.btng.screens;

import com.syvafen.btng.ActorStyle;
import com.syvafen.btng.GameScreen;
import com.syvafen.btng.LabelActor;
import com.syvafen.btng.screen.Screen;
import com.syvafen.btng.screen.ScreenManager;

public class AbortScreen extends Screen {
	
	GameScreen game;
	
	public AbortScreen(ScreenManager manager, GameScreen game) {
		super(manager);
		
		this.game = game;
		this.addActor(new LabelActor(new ActorStyle(220, 600, 15, 0.6f), manager.batch, "Abort Game?"));
		
		this.addActor(new ExitButton(this, new ActorStyle(320, 350, 20, 0.7f), manager.batch, "Yes!", game));
		this.addActor(new ConfirmButton2(this, new ActorStyle(220, 150, -20, 0.5f), manager.batch, "No!", manager, game));		
		// With three children and the default start and size of 0.25, each slot is about 0.083, so
		// the shows start at 0.25, 0.333 and 0.417.
		this.layout();
	}
	
	@Override
	public void hide() {
		this.game.showTiles();
		
		super.hide();
	}
	
}
