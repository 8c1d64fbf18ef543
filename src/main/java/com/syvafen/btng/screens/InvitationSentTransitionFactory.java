package com.syvafen.btng.screens;

import com.badlogic.gdx.d.a.a_2;
import com.syvafen.btng.StageProvider;

/**
 * Each getStage call yields a new action with its timer at zero, bound to this screen.
 */
class InvitationSentTransitionFactory implements StageProvider {

	final InvitationSentScreen owner;

	InvitationSentTransitionFactory(InvitationSentScreen owner) {
		this.owner = owner;
	}

	@Override
	public a_2 getStage() {
		return new InvitationSentTransitionAction(this);
	}

}
