/*
 * Each click opens a newly built FriendSelectScreen with the league as fallback, so its loaded
 * flag starts false and friends are fetched afresh; the base click then runs.
 */
package com.syvafen.btng.screens;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.syvafen.btng.ActorStyle;
import com.syvafen.btng.screen.TextButton;

class InviteFriendsButton extends TextButton {

	final FacebookLeagueScreen owner;

	InviteFriendsButton(FacebookLeagueScreen owner, ActorStyle style, BitmapFont font, String text) {
		super(style, font, text);
		this.owner = owner;
	}

	@Override
	public void onClick() {
		owner.manager.setScreen(new FriendSelectScreen(owner));
		super.onClick();
	}

}
