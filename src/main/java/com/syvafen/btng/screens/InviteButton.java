/*
 * Sends invitations for the ticked friends. onClick collects the id of each friend whose tick
 * label at the same index is shown, then hands the list to platform.inviteFriends along with a
 * success screen and a failure screen.
 */
package com.syvafen.btng.screens;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.syvafen.btng.ActorStyle;
import com.syvafen.btng.BtngGame;
import com.syvafen.btng.LabelActor;
import com.syvafen.btng.screen.Screen;
import com.syvafen.btng.screen.TextButton;
import com.a.b.a.FacebookUser;

import java.util.ArrayList;

class InviteButton extends TextButton {

	final FriendSelectScreen owner;
	private final Screen nextScreen;

	InviteButton(FriendSelectScreen owner, ActorStyle style, BitmapFont font, String text, Screen next) {
		super(style, font, text);
		this.owner = owner;
		nextScreen = next;
	}

	@Override
	public void onClick() {
		ArrayList list = new ArrayList();
		for (int i = 0; i < BtngGame.scoreAdapter.friends.size(); i++) {
			if (((LabelActor) owner.friendRows.get(i)).shown) {
				list.add(((FacebookUser) BtngGame.scoreAdapter.friends.get(i)).id);
			}
		}
		// When the friend screen is opened from the league, nextScreen is the league screen, so
		// the success screen falls back two levels above it; failure returns to the friend screen.
		BtngGame.platform.inviteFriends(list, new InvitationSentScreen(nextScreen.fallback.fallback), new InvitationFailedScreen(owner));
	}
}
