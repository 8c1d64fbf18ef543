/*
 * Runs the same 3-second timer as the failure transition, but its target is the sent screen's own
 * fallback, read from it on each call once elapsed exceeds 3.
 */
package com.syvafen.btng.screens;

import com.badlogic.gdx.scenes.scene2d.Action;

class InvitationSentTransitionAction extends Action {

	final InvitationSentTransitionFactory owner;

	float elapsed = 0.0f;

	InvitationSentTransitionAction(InvitationSentTransitionFactory owner) {
		super();
		this.owner = owner;
	}

	@Override
	public boolean act(float delta) {
		elapsed += delta;
		if (elapsed > 3) {
			owner.owner.manager.setScreen(owner.owner.fallback);
		}
		return false;
	}
}
