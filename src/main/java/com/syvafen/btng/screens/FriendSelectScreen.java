/*
 * Lets the player pick friends to invite. The first successful load builds one row per fetched
 * friend: a name button and a picture sprite, each calling toggleFriend with that friend's tick
 * label, which is not added at build time. toggleFriend shows or hides the tick and keeps the
 * invite button on screen only while some tick is shown. Every load starts a
 * FriendImageLoaderThread that fills imageLoader, update refreshes textures and steps the scroller
 * each frame, and hide interrupts the thread, clears textures and detaches the scroller.
 */
package com.syvafen.btng.screens;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.syvafen.btng.ActionFactory;
import com.syvafen.btng.ActorStyle;
import com.syvafen.btng.AnimatedWidget;
import com.syvafen.btng.BtngGame;
import com.syvafen.btng.LabelActor;
import com.syvafen.btng.RotatedSprite;
import com.syvafen.btng.TextureAssets;
import com.syvafen.btng.screen.IconButton;
import com.syvafen.btng.screen.Screen;
import com.syvafen.btng.screen.ScrollPhysics;
import com.syvafen.btng.screen.TextButton;
import com.a.b.a.FacebookUser;

import java.util.ArrayList;

public class FriendSelectScreen extends Screen {

	/**
	 * Holds the tick labels in the same order as scoreAdapter.friends; InviteButton pairs the two
	 * lists by index, so they must stay aligned.
	 */
	ArrayList friendRows = new ArrayList();
	boolean loaded = false;
	TextureAssets imageLoader = new TextureAssets();
	LabelActor title = new LabelActor(new ActorStyle(240, 660, 5, .7f, ActionFactory.colorPale), defaultFont, "Select\nFriends!");
	TextButton backButton;
	IconButton backIcon;
	/**
	 * Typed as LabelActor but holds an InviteButton, which is added only when a tick is shown.
	 */
	LabelActor inviteButton;
	ScrollPhysics scroller;
	Thread thread;

	/**
	 * row is a friend's tick label, and its shown flag is the selection that InviteButton reads.
	 * Hiding a tick also removes the invite button unless some row is still shown. Showing one
	 * brings the invite button back.
	 */
	public void toggleFriend(AnimatedWidget row) {
		if (row.shown) {
			removeActor(row);

			boolean selected = false;
			for (Object friendRow : friendRows) {
				if (((LabelActor) friendRow).shown)
					selected = true;
			}

			if (!selected)
				removeActor(inviteButton);
		}

		else {
			addActor(row);

			// The shown check stops the invite button from being added again when a second friend
			// is ticked.
			if (!inviteButton.shown)
				addActor(inviteButton);
		}
	}

	public FriendSelectScreen(Screen fallback) {
		super(fallback);
		backButton = new TextButton(new ActorStyle(350, 80, -10, .4f), defaultFont, "Back...", fallback);
		backIcon = new IconButton(new ActorStyle(350, 40, -10, .5f), new TextureRegion(BtngGame.assets.get("icons/back.png", Texture.class)));
		backIcon.clickable.link(backButton.clickable);

		inviteButton = new InviteButton(this, new ActorStyle(120, 75, 10, .3f), defaultFont, "Invite!", fallback);
		inviteButton.idleAction = ActionFactory.createIdleAction((AnimatedWidget) inviteButton);
		inviteButton.showAction = ActionFactory.createShowAction(inviteButton, 0.0f);
		inviteButton.hideAction = ActionFactory.createHideAction(0.0f);

		scroller = new ScrollPhysics();
		this.threaded = true;
		// If the friend fetch fails, this screen's OK button returns here, and because loaded is
		// still false the next load tries the fetch again.
		this.next = new ConnectionRetryScreen(this, fallback);
		this.previous = new PleaseWaitScreen(fallback, "Please Wait...");
	}

	@Override
	public boolean load() {
		super.load();
		scroller.attach(stage);

		// The friend rows are built only once; later loads just restart the picture loader
		if (loaded == false) {
			if (BtngGame.scoreAdapter.fetchFriends()) {
				float y = 520;
				for (FacebookUser user : (ArrayList<FacebookUser>) BtngGame.scoreAdapter.friends) {
					LabelActor friend = new LabelActor(new ActorStyle(420, y, 0, .7f, new Color(0.0f, 1.0f, 0.0f, 1.0f)), defaultFont, "\u2714");
					friend.idleAction = ActionFactory.createIdleAction((AnimatedWidget) friend);
					friend.showAction = ActionFactory.createShowAction(friend, 0.0f);
					friend.hideAction = ActionFactory.createHideAction(0.0f);
					friend.parentGroup = scroller;
					friendRows.add(friend);
					TextButton button = new FriendToggleButton(this, new ActorStyle(260, y, 0, .25f), defaultFont, "", friend);
					button.wrapped = true;
					button.setWidth(300f / button.style.scaleX);
					button.setText(user.name + " (" + user.username + ")");
					addActor(button);
					button.parentGroup = scroller;

					RotatedSprite sprite = new RotatedSprite(new ActorStyle(50, y), null, 50, 50);
					sprite.addListener(new FriendToggleListener(this, sprite, friend));
					imageLoader.addPending(user.encodedPictureUrl(), sprite);
					addActor(sprite);
					sprite.parentGroup = scroller;

					// Rows start at 520 and step down by the larger of 60 and the name button's
					// scaled height plus 20.
					y -= Math.max(60, button.getHeight() * button.getScaleY() + 20);
				}
				// Equals max(0, 250 - y): four 60-unit rows leave y at 280, giving 0, while ten
				// leave y at -80, giving 330.
				scroller.maxY = Math.max(0, -y + 520 - 670 + 400);

				addActor(backButton);
				addActor(backIcon);
				addActor(title);
				layout();

			}

			else
				return false;

			loaded = true;
		}

		// Runs on every load, not only the first, because hide interrupts the previous thread and
		// clears its textures.
		imageLoader.lastVersion = 0;
		thread = new FriendImageLoaderThread(this);
		thread.start();

		return true;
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
