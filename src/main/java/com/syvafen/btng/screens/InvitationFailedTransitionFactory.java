package com.syvafen.btng.screens;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.syvafen.btng.StageProvider;
import com.syvafen.btng.screen.Screen;

/**
 * Each createAction call builds a new InvitationFailedTransitionAction whose timer starts at zero.
 */
class InvitationFailedTransitionFactory implements StageProvider {

	final InvitationFailedScreen owner;
	private final Screen nextScreen;

	InvitationFailedTransitionFactory(InvitationFailedScreen owner, Screen next) {
		this.owner = owner;
		this.nextScreen = next;
	}

	@Override
	public Action createAction() {
		return new InvitationFailedTransitionAction(this, nextScreen);
	}

}
