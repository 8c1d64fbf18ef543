/*
 * Shows the league table. Each load fetches scores and builds one scrolling row per score, with
 * points, name and a picture sprite, then starts a LeagueImageLoaderThread. That thread fetches
 * pictures into imageLoader while update refreshes textures and steps the scroller each frame.
 * hide interrupts the thread, clears textures and detaches the scroller that load attached. When
 * fetchScores fails, load returns false and builds no rows or thread.
 */
package com.syvafen.btng.screens;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.syvafen.btng.ActionFactory;
import com.syvafen.btng.ActorStyle;
import com.syvafen.btng.BtngGame;
import com.syvafen.btng.GameUtils;
import com.syvafen.btng.LabelActor;
import com.syvafen.btng.RotatedSprite;
import com.syvafen.btng.TextureAssets;
import com.syvafen.btng.screen.IconButton;
import com.syvafen.btng.screen.Screen;
import com.syvafen.btng.screen.ScrollPhysics;
import com.syvafen.btng.screen.TextButton;
import com.a.b.Score;

public class FacebookLeagueScreen extends Screen {

	Thread thread;
	TextureAssets imageLoader = new TextureAssets();
	LabelActor title = new LabelActor(new ActorStyle(240, 660, 5, .7f, ActionFactory.colorPale), defaultFont, "Facebook\nLeague!");
	TextButton backButton;
	IconButton backIcon;
	TextButton inviteFriendsButton;
	IconButton inviteFriendsIcon;
	LabelActor logoutButton;
	ScrollPhysics scroller;

	public FacebookLeagueScreen(Screen fallback) {
		super(fallback);
		backButton = new TextButton(new ActorStyle(370, 85, -10, .4f), defaultFont, "Back...", fallback);
		backIcon = new IconButton(new ActorStyle(350, 40, -10, .5f), new TextureRegion(BtngGame.assets.get("icons/back.png", Texture.class)));
		backIcon.clickable.link(backButton.clickable);
		logoutButton = new LogoutButton(this, new ActorStyle(450, 650, 90, .3f), defaultFont, "Logout", fallback);
		inviteFriendsButton = new InviteFriendsButton(this, new ActorStyle(170, 75, 10, .4f), defaultFont, "Invite\nFriends...");
		inviteFriendsIcon = new IconButton(new ActorStyle(40, 50, 55, .4f, new Color(0.0f, 1.0f, 0.0f, 1.0f)), new TextureRegion(BtngGame.assets.get("icons/no.png", Texture.class)));
		inviteFriendsIcon.clickable.link(inviteFriendsButton.clickable);
		scroller = new ScrollPhysics();
		this.threaded = true;
		// Retry path: the failure screen's OK leads to PleaseWaitScreen2, whose load calls
		// platform.connect with this screen as the success target and a new failure screen for the
		// other case.
		this.next = new ConnectionFailedScreen(new PleaseWaitScreen2(fallback, this), fallback);
		this.previous = new PleaseWaitScreen(fallback, "Please Wait...");
	}

	@Override
	public boolean load() {
		super.load();

		scroller.attach(stage);
		clear();

		if (BtngGame.scoreAdapter.fetchScores()) {
			// Rows start at y 480 and step down by the larger of 70 and the name's scaled height
			// plus 20: a scaled height of 30 steps 70, and one of 90 steps 110.
			int y = 480;
			for (Score score : (Iterable<Score>) BtngGame.scoreAdapter.scores) {
				LabelActor ptsLabel = new LabelActor(new ActorStyle(400, y, 0, .2f, ActionFactory.colorGreen), defaultFont, "");
				ptsLabel.wrapped = true;
				ptsLabel.setWidth(160f / ptsLabel.style.scaleX);
				ptsLabel.setText(score.value + " Pts\n(" + GameUtils.formatFloat(GameUtils.toSeconds((int) score.value)) + "s)");

				LabelActor nameLabel = new LabelActor(new ActorStyle(210, y, 0, .25f), defaultFont, "");
				nameLabel.wrapped = true;
				nameLabel.setWidth(280f / nameLabel.style.scaleX);

				// Compares against the text "null", not a null reference; such users show only
				// their name.
				if (!score.user.username.equals("null")) {
					nameLabel.setText(score.name + " (" + score.user.username + ")");
				} else
					nameLabel.setText(score.name);

				RotatedSprite sprite = new RotatedSprite(new ActorStyle(30, y), null, 50, 50);
				// The sprite starts with no texture and is registered under the encoded picture
				// URL, the same key the loader thread later passes to loadTexture.
				imageLoader.addPending(score.user.encodedPictureUrl(), sprite);

				nameLabel.parentGroup = scroller;
				sprite.parentGroup = scroller;
				ptsLabel.parentGroup = scroller;

				addActor(nameLabel);
				addActor(sprite);
				addActor(ptsLabel);

				float nh = nameLabel.getHeight();
				y -= Math.max(70, nameLabel.getScaleY() * nh + 20);
			}

			// Equals max(0, 230 - y), with y just below the last row: three 70-unit rows leave y
			// at 270, giving 0, while ten leave y at -220, giving 450.
			scroller.maxY = Math.max(0, -y + 500 - 670 + 400);

			addActor(logoutButton);
			addActor(backButton);
			addActor(backIcon);
			addActor(inviteFriendsButton);
			addActor(inviteFriendsIcon);
			addActor(title);
			layout();

			thread = new LeagueImageLoaderThread(this);
			thread.start();

			return true;
		} else
			return false;
	}

	@Override
	public void hide() {
		super.hide();
		thread.interrupt();
		imageLoader.clearTextures();
		scroller.detach(stage);
	}

	@Override
	public void update() {
		imageLoader.refreshTextures();
		scroller.step();
		super.update();
	}

}
