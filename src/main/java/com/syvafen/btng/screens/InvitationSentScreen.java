/*
 * Confirms a sent invitation with a title and an OK button, both leading to fallback. The action
 * built for OK's idle action switches there after more than 3 seconds. load and update only defer
 * to the base class.
 */
package com.syvafen.btng.screens;

import com.syvafen.btng.ActionFactory;
import com.syvafen.btng.ActorStyle;
import com.syvafen.btng.BtngGame;
import com.syvafen.btng.screen.Screen;
import com.syvafen.btng.screen.TextButton;

public class InvitationSentScreen extends Screen {

	public InvitationSentScreen(Screen fallback) {
		super(fallback);

		addActor(new TextButton(new ActorStyle(240, 350, 10, .7f, ActionFactory.colorPale), BtngGame.font, "Invitation\nsent!", fallback));

		TextButton okButton = new TextButton(new ActorStyle(350, 100, -10, .6f), defaultFont, "OK", fallback);
		okButton.idleAction = new InvitationSentTransitionFactory(this);

		addActor(okButton);

		layout();
	}

	@Override
	public boolean load() {
		super.load();
		return true;
	}

	@Override
	public void hide() {
		// Deliberately skips the base class behaviour
	}

	@Override
	public void update() {
		super.update();
	}

}
