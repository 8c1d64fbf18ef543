package com.syvafen.btng.screens;

import com.badlogic.gdx.d.a.a_2;

class ScrollAction extends a_2 {
	final ScrollActionFactory factory;

	ScrollAction(ScrollActionFactory actionFactory) {
		factory = actionFactory;
	}

	/**
	 * Steps the owner's scroller on each call and always returns false.
	 */
	public boolean a(float delta) {
		this.factory.owner.scroller.step();
		
		return false;
	}
}
