/*
 * Press listener on a friend's picture sprite that calls toggleFriend with the same tick label as
 * the row's name button, so the picture and the name toggle one selection.
 */
package com.syvafen.btng.screens;

import com.syvafen.btng.AnimatedWidget;
import com.syvafen.btng.LabelActor;
import com.syvafen.btng.TriStateButton;

class FriendToggleListener extends TriStateButton {

	final FriendSelectScreen owner4;
	private final LabelActor friendRow;

	FriendToggleListener(FriendSelectScreen owner, AnimatedWidget sprite, LabelActor row) {
		super(sprite);
		owner4 = owner;
		friendRow = row;
	}

	@Override
	public void onPress() {
		owner4.toggleFriend(friendRow);
	}

}
