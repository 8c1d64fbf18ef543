/*
 * Name button for one friend row in FriendSelectScreen: each click passes that row's tick label to
 * toggleFriend, flipping whether the friend is selected.
 */
package com.syvafen.btng.screens;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.syvafen.btng.ActorStyle;
import com.syvafen.btng.LabelActor;
import com.syvafen.btng.screen.TextButton;

class FriendToggleButton extends TextButton {

	final FriendSelectScreen owner;
	private final LabelActor friendRow;

	FriendToggleButton(FriendSelectScreen owner, ActorStyle style, BitmapFont font, String text, LabelActor row) {
		super(style, font, text);
		this.owner = owner;
		friendRow = row;
	}

	@Override
	public void onClick() {
		owner.toggleFriend(friendRow);
	}

}
