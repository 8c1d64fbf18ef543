package com.syvafen.btng.screens;

import com.badlogic.gdx.d.a.a_2;
import com.syvafen.btng.StageProvider;

class ScrollActionFactory implements StageProvider  
{
	final LeagueScreen owner;

	ScrollActionFactory(LeagueScreen leagueScreen)
	{
		owner = leagueScreen;
	}

	/**
	 * Each call creates a new ScrollAction tied to this screen's scroller.
	 */
	@Override
	public a_2 getStage() {
		return new ScrollAction(this);
	}
}
