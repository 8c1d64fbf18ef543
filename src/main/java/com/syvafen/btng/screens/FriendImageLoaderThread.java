/*
 * Background loader for FriendSelectScreen. For each friend it caches the picture with the score
 * session, then loads its texture into the owner's imageLoader. It stops at the first interrupt
 * check that finds the flag set, and any exception ends it silently.
 */
package com.syvafen.btng.screens;

import com.syvafen.btng.BtngGame;
import com.a.b.a.FacebookUser;

import java.util.ArrayList;

class FriendImageLoaderThread extends Thread {

	final FriendSelectScreen owner;

	FriendImageLoaderThread(FriendSelectScreen owner) {
		super();
		this.owner = owner;
	}

	@Override
	public void run() {
		try {
			for (FacebookUser user : (ArrayList<FacebookUser>) BtngGame.scoreAdapter.friends) {
				user.cachePicture(BtngGame.scoreSession);
				if (this.interrupted())
					return;
				owner.imageLoader.loadTexture(user.encodedPictureUrl());
				if (this.interrupted())
					return;
			}
		}

		catch (Exception e) {
			return;
		}
	}

}
