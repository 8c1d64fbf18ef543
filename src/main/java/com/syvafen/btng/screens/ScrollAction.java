/*
 * Action that steps its LeagueScreen's scroller each time it acts; returning false means it never
 * reports itself finished.
 */
package com.syvafen.btng.screens;

import com.badlogic.gdx.scenes.scene2d.Action;

class ScrollAction extends Action {
	final ScrollActionFactory factory;

	ScrollAction(ScrollActionFactory actionFactory) {
		factory = actionFactory;
	}

	public boolean act(float delta) {
		this.factory.owner.scroller.step();
		
		return false;
	}
}
