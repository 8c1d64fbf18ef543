package com.syvafen.btng.screens;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.syvafen.btng.StageProvider;

/**
 * Each createAction call yields a new action with its timer at zero, bound to this screen.
 */
class InvitationSentTransitionFactory implements StageProvider {

	final InvitationSentScreen owner;

	InvitationSentTransitionFactory(InvitationSentScreen owner) {
		this.owner = owner;
	}

	@Override
	public Action createAction() {
		return new InvitationSentTransitionAction(this);
	}

}
