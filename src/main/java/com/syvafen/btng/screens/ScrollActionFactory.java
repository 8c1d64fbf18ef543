/*
 * Creates a new ScrollAction on every createAction call, each bound to the same LeagueScreen,
 * which installs this factory as its title's idle action.
 */
package com.syvafen.btng.screens;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.syvafen.btng.StageProvider;

class ScrollActionFactory implements StageProvider  
{
	final LeagueScreen owner;

	ScrollActionFactory(LeagueScreen leagueScreen)
	{
		owner = leagueScreen;
	}

	@Override
	public Action createAction() {
		return new ScrollAction(this);
	}
}
