/*
 * Builds the game-over screen from one label and three buttons, with the home screen passed to the
 * base screen. RetryButton sends its clicks to restart, which clears the overlay and then calls
 * the hud's startGame followed by pauseGame.
 */
package com.syvafen.btng.screens;

import com.syvafen.btng.ActionFactory;
import com.syvafen.btng.ActorStyle;
import com.syvafen.btng.LabelActor;
import com.syvafen.btng.MainScreen;
import com.syvafen.btng.screen.Screen;
import com.syvafen.btng.screen.TextButton;

public class GameOverMenu extends Screen {
	/**
	 * Passes null to clear the overlay, then starts a new game and its timer.
	 */
	public void restart(final MainScreen context) {
		context.overlay.setScreen(null);
		context.hud.startGame();
		context.hud.pauseGame();
	}

	public GameOverMenu(final MainScreen context) {
		// The home screen is handed to the base constructor, not the menu's own context.
		super(context.homeScreen);
		addActor(new LabelActor(new ActorStyle(240, 650, 5f, .6f, ActionFactory.colorPale), CreditsScreen.font, "Sorry,\ntime's up..."));
		addActor(new RetryButton(this, new ActorStyle(240, 400, 5f, .5f), CreditsScreen.font, "Try again?\n\n Come on!\nYou can do\nbetter!", context));
		addActor(new ConfirmButton(this, new ActorStyle(320, 200, 10f, .6f), CreditsScreen.font, "Yes!!!\nHit me!", context));
		// Unlike the other buttons, this one gets no owner or context, only the home screen as its
		// target.
		addActor(new TextButton(new ActorStyle(180, 80, -10f, .45f), CreditsScreen.font, "No, I quit!!", context.homeScreen));
		// Called once, after all four actors are added.
		layout();
	}

}
