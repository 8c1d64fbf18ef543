/*
 * Reports a failed invitation with a title and a "Damn!!" button plus a linked red icon. The title
 * and the button are both TextButtons with fallback as their target. InviteButton creates this
 * screen with the friend selection screen as fallback.
 */
package com.syvafen.btng.screens;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.syvafen.btng.ActionFactory;
import com.syvafen.btng.ActorStyle;
import com.syvafen.btng.BtngGame;
import com.syvafen.btng.screen.IconButton;
import com.syvafen.btng.screen.Screen;
import com.syvafen.btng.screen.TextButton;

public class InvitationFailedScreen extends Screen {

	public InvitationFailedScreen(Screen fallback) {
		super(fallback);

		addActor(new TextButton(new ActorStyle(220, 520, 15, .6f, ActionFactory.colorBlue), defaultFont, "Invitation\nfailed!", fallback));

		TextButton damnButton = new TextButton(new ActorStyle(220, 330, -20, .5f), defaultFont, "Damn!!", fallback);
		IconButton noButton = new IconButton(new ActorStyle(200, 260, -20, .7f, new Color(1.0f, 0.0f, 0.0f, 1.0f)), new TextureRegion(BtngGame.assets.get("icons/no.png", Texture.class)));
		addActor(damnButton);
		addActor(noButton);
		noButton.clickable.link(damnButton.clickable);

		// The action this factory builds switches to fallback once more than 3 seconds of act time
		// have passed.
		damnButton.idleAction = new InvitationFailedTransitionFactory(this, fallback);
		
		layout();
	}
}
