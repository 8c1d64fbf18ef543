/*
 * Threaded list of world leagues loaded through ScreenLoader, which shows a wait screen as
 * previous while loading. load fetches scores unless showLoading was cleared, then adds one button
 * per cloud leaderboard, each leading to its own LeagueScreen. A failed fetch leaves only a back
 * button and returns false, so the loader moves on to the retry screen held in next.
 */
package com.syvafen.btng.screens;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.syvafen.btng.ActionFactory;
import com.syvafen.btng.ActorStyle;
import com.syvafen.btng.BtngGame;
import com.syvafen.btng.LabelActor;
import com.syvafen.btng.screen.IconButton;
import com.syvafen.btng.screen.Screen;
import com.syvafen.btng.screen.TextButton;
import com.a.b.Leaderboard;

public class WorldLeagueScreen extends Screen {

	public boolean showLoading = true;
	
	public WorldLeagueScreen(Screen parent) {
		super(parent);
		
		this.threaded = true;
		this.next = new ConnectionRetryScreen(this, parent);
		this.previous = new PleaseWaitScreen(parent, "Please Wait...");
	}
	
	public boolean load() {
		// Clearing first stops each load from stacking a second set of buttons.
		this.clear();
		
		// A false showLoading, set by LeagueScreen.load, skips the fetch and rebuilds from the
		// scores already held; both paths set it back to true.
		if (this.showLoading && !BtngGame.cloudStore.fetchScores()) {
			this.addActor(new TextButton(new ActorStyle(320, 100, 10, 0.4f), this.manager.batch, "Go Back!", this.fallback));			
			this.layout();
			
			this.showLoading = true;
			
			return false;
		}

		LabelActor title = new LabelActor(new ActorStyle(240, 660, 5, 0.8f, ActionFactory.colorBlue), this.manager.batch, "World\nLeague");
		this.addActor(title);

		int y = 500;
		
		for (Leaderboard league: (Iterable<Leaderboard>) BtngGame.cloudStore.scores) {
			// Each load builds new LeagueScreen objects for every league.
			this.addActor(new TextButton(new ActorStyle(240, y, 0, 0.5f), this.manager.batch, league.name, new LeagueScreen(this, league)));
			
			// The 480 units are split among the leagues plus one; with 3 leagues y steps by 120,
			// giving rows at 500, 380 and 260.
			y -= 480f / (BtngGame.cloudStore.scores.size() + 1);
		}

		TextButton backButton = new TextButton(new ActorStyle(320, 100, 10, 0.4f), this.manager.batch, "Back...", this.fallback);
		IconButton backIcon = new IconButton(new ActorStyle(320, 50, 10, 0.6f), new TextureRegion(BtngGame.assets.get("icons/back.png", Texture.class)));
		
		this.addActor(backButton);
		this.addActor(backIcon);
		backIcon.clickable.link(backButton.clickable);

		this.layout();
		
		this.showLoading = true;
		
		return true;
	}
}
