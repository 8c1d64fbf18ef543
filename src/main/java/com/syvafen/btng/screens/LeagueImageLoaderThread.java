/*
 * Background loader for the league. For each score it caches the user's picture, then loads its
 * texture into the owner's imageLoader, leaving the loop at the first interrupt check that finds
 * the flag set.
 */
package com.syvafen.btng.screens;

import com.syvafen.btng.BtngGame;
import com.a.b.Score;

class LeagueImageLoaderThread extends Thread {

	final FacebookLeagueScreen owner;

	LeagueImageLoaderThread(FacebookLeagueScreen owner) {
		super();
		this.owner = owner;
	}

	@Override
	public void run() {
		for (Score score : (Iterable<Score>) BtngGame.scoreAdapter.scores) {
			score.user.cachePicture(BtngGame.scoreSession);
			if (this.interrupted())
				break;
			owner.imageLoader.loadTexture(score.user.encodedPictureUrl());
			if (this.interrupted())
				break;
		}
	}

}
