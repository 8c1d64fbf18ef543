/*
 * Menu of three league buttons and a back button, each paired with an icon whose clickable is
 * linked to the text button's. All target screens are built here in the constructor. The private
 * league wraps the first scoreboard table, the second league goes through a wait screen, and the
 * world league loads on its own thread through ScreenLoader. Finally layout staggers all nine
 * actors.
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

public class HighscoresScreen extends Screen {
	
	public HighscoresScreen(Screen parent) {
		super(parent);
		
		LabelActor title = new LabelActor(new ActorStyle(240, 660, 0, 0.7f, ActionFactory.colorBlue), this.manager.batch, "Highscores!");
		this.addActor(title);

		// Table 0 of the scoreboard is cast to a Leaderboard and kept by the LeagueScreen, which
		// rebuilds its rows from it each time it loads.
		TextButton privateLeague = new TextButton(new ActorStyle(270, 540, 10, 0.6f), this.manager.batch, "Private\nLeague", new LeagueScreen(this, (Leaderboard) BtngGame.scoreboard.tables.get(0)));
		IconButton privateIcon = new IconButton(new ActorStyle(100, 520, 5, 0.8f), new TextureRegion(BtngGame.assets.get("icons/local.png", Texture.class)));
		this.addActor(privateLeague);
		this.addActor(privateIcon);
		// The icon's own handler has no target screen; link couples its clickable to the text
		// button's.
		privateIcon.clickable.link(privateLeague.clickable);

		TextButton facebookLeague = new TextButton(new ActorStyle(280, 380, 5, 0.63f), this.manager.batch, "Facebook\nLeague", new PleaseWaitScreen2(this, new FacebookLeagueScreen(this)));
		IconButton facebookIcon = new IconButton(new ActorStyle(80, 380, 5, 0.8f), new TextureRegion(BtngGame.assets.get("icons/friends.png", Texture.class)));
		this.addActor(facebookLeague);
		this.addActor(facebookIcon);
		facebookIcon.clickable.link(facebookLeague.clickable);

		TextButton worldLeague = new TextButton(new ActorStyle(270, 220, -10, 0.65f), this.manager.batch, "World\nLeague", new WorldLeagueScreen(this));
		IconButton worldIcon = new IconButton(new ActorStyle(80, 240, 5, 0.8f), new TextureRegion(BtngGame.assets.get("icons/global.png", Texture.class)));
		this.addActor(worldLeague);
		this.addActor(worldIcon);
		worldIcon.clickable.link(worldLeague.clickable);
		
		// The target is parent, the same screen that super(parent) set as fallback, so this button
		// and the back key lead to the same place.
		TextButton backButton = new TextButton(new ActorStyle(320, 100, 10, 0.4f), this.manager.batch, "Back to\nMain Menu", parent);
		IconButton backIcon = new IconButton(new ActorStyle(160, 70, 10, 0.6f), new TextureRegion(BtngGame.assets.get("icons/back.png", Texture.class)));
		
		this.addActor(backButton);
		this.addActor(backIcon);
		backIcon.clickable.link(backButton.clickable);

		// Nine children give slots of 0.25/9, about 0.028 each, starting at 0.25.
		this.layout();
	}
}
