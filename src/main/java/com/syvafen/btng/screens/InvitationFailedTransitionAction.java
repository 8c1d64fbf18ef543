/*
 * Timer action that adds each delta to elapsed and, once the total passes 3 seconds, asks the
 * failure screen's manager to show nextScreen. act always returns false, so every later act call
 * sets the screen again.
 */
package com.syvafen.btng.screens;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.syvafen.btng.screen.Screen;

class InvitationFailedTransitionAction extends Action {

	final InvitationFailedTransitionFactory owner;
	private final Screen nextScreen;
	float elapsed = 0.0f;

	InvitationFailedTransitionAction(InvitationFailedTransitionFactory owner, Screen next) {
		super();
		this.owner = owner;
		this.nextScreen = next;
	}

	@Override
	public boolean act(float delta) {
		elapsed += delta;
		if (elapsed > 3) {
			owner.owner.manager.setScreen(nextScreen);
		}
		return false;
	}
}
