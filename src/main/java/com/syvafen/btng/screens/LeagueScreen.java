/*
 * Shows a scrollable ranking for one Leaderboard. load resets the scroll, attaches the
 * ScrollPhysics drag listener to the stage and calls buildEntries. buildEntries clears the screen,
 * adds a points label, a rank number and a name label per score, then adds the back button, back
 * icon and title. hide detaches the listener. Row labels take the scroller as parentGroup, and
 * maxY is derived from the total list height.
 */
package com.syvafen.btng.screens;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.syvafen.btng.ActionFactory;
import com.syvafen.btng.ActorStyle;
import com.syvafen.btng.BtngGame;
import com.syvafen.btng.GameUtils;
import com.syvafen.btng.LabelActor;
import com.syvafen.btng.screen.IconButton;
import com.syvafen.btng.screen.Screen;
import com.syvafen.btng.screen.ScrollPhysics;
import com.syvafen.btng.screen.TextButton;
import com.a.b.Leaderboard;
import com.a.b.Score;

public class LeagueScreen extends Screen {
	
	Leaderboard league;
	LabelActor title;
	ScrollPhysics scroller;

	public LeagueScreen(Screen parent, Leaderboard league) {
		super(parent);
		
		this.league = league;
		// The title is built once from the league's seats and name, then re-added after every
		// clear in buildEntries.
		this.title = new LabelActor(new ActorStyle(240, 660, 5, 0.7f, ActionFactory.colorBlue), this.manager.batch, "Top " + league.seats + " of\n" + league.name + "!");
		
		this.scroller = new ScrollPhysics();
	}
	
	public void buildEntries() {
		// Clearing first means a repeated load rebuilds the rows instead of appending a second
		// copy.
		this.clear();		
		
		int position = 1;
		int y = 500;
		
		for (Score score: (Iterable<Score>) this.league.scores) {
			LabelActor stars = new LabelActor(new ActorStyle(400, y, 0, 0.2f, ActionFactory.colorGreen), this.manager.batch, "");
			stars.wrapped = true;
			// Width is divided by the label scale so the wrapped text spans 160 stage units once
			// scaled; at scale 0.2 the raw width is 800.
			stars.setWidth(160 / stars.style.scaleX);
			stars.setText(score.value + " Pts\n(" + GameUtils.formatFloat(GameUtils.toSeconds((int)score.value)) + "s)");
			stars.parentGroup = this.scroller;
			this.addActor(stars);

			LabelActor index = new LabelActor(new ActorStyle(40, y, 0, 0.4f, ActionFactory.colorBlue), this.manager.batch, "");
			index.setText("" + position);
			index.parentGroup = this.scroller;
			this.addActor(index);

			LabelActor label = new LabelActor(new ActorStyle(200, y, 0, 0.3f), this.manager.batch, "");
			label.wrapped = true;
			// Same scaling for the name: 280 units at scale 0.3 gives a raw width of about 933.
			label.setWidth(280 / label.style.scaleX);
			label.setText(score.name);
			
			// A row pulses when it is the scoreboard's lastScore object (compared by reference) or
			// its uuid equals the cloud store's uuid; the null check keeps equals off a null uuid.
			if (score == BtngGame.scoreboard.lastScore || (score.uuid != null && 
					score.uuid.equals(BtngGame.cloudStore.uuid)))
				label.idleAction = ActionFactory.pulseWidget(label);
			
			this.addActor(label);
			label.parentGroup = this.scroller;

			// All three labels move down by half the name label's scaled height, so they center on
			// the wrapped name; rank and points use the name's height, not their own.
			label.style.y -= label.getHeight() * label.style.scaleY * 0.5;
			stars.style.y -= label.getHeight() * label.style.scaleY * 0.5;
			index.style.y -= label.getHeight() * label.style.scaleY * 0.5;
			
			float height = label.getHeight();

			// The next row starts the scaled name height plus a 20 unit gap lower; a 100 unit tall
			// name at scale 0.3 moves y from 500 to 450.
			y -= height * label.style.scaleY + 20;
			position += 1;
		}
		
		// The expression reduces to 250 - y, so a list ending at y 250 or above gets maxY 0 and
		// cannot scroll, while a final y of -100 gives maxY 350.
		this.scroller.maxY = Math.max(0, -y + 520 - 670 + 400);
		
		TextButton backButton = new TextButton(new ActorStyle(320, 100, 10, 0.4f), this.manager.batch, "Back...", this.fallback);
		IconButton backIcon = new IconButton(new ActorStyle(320, 50, 10, 0.6f), new TextureRegion(BtngGame.assets.get("icons/back.png", Texture.class)));
		
		this.addActor(backButton);
		this.addActor(backIcon);
		backIcon.clickable.link(backButton.clickable);

		this.addActor(this.title);

		this.layout();
		// Set after layout so it replaces the default idle action that layout assigns on the first
		// build; layout leaves it alone on later builds because it is no longer null.
		this.title.idleAction = new ScrollActionFactory(this);
	}
	
	public boolean load() {
		super.load();
		
		this.scroller.posY = 0;
		this.scroller.attach(this.stage);
		
		this.buildEntries();

		// Only a WorldLeagueScreen parent has this flag; for any other fallback the cast throws
		// and is ignored. Clearing it makes the world list rebuild from scores already held
		// instead of fetching again when the user goes back.
		try {
			((WorldLeagueScreen)this.fallback).showLoading = false;
		} catch (Exception ex) { }
		
		return true;
	}
	
	@Override
	public void hide() {
		super.hide();
		
		// Detaching stops drags from moving this list while other screens are shown.
		this.scroller.detach(this.stage);
	}

	@Override
	public void update() {
		super.update();
		
		// ScreenManager.update calls this every frame before the stage acts, so the list keeps
		// scrolling while the screen is active.
		this.scroller.step();
	}
}
