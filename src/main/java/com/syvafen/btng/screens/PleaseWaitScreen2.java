/*
 * Wait screen with a pulsing label. Its load starts platform.connect and returns true at once,
 * passing nextScreen for success and a new ConnectionFailedScreen whose OK comes back here, so
 * each retry connects again.
 */
package com.syvafen.btng.screens;

import com.syvafen.btng.ActionFactory;
import com.syvafen.btng.ActorStyle;
import com.syvafen.btng.BtngGame;
import com.syvafen.btng.LabelActor;
import com.syvafen.btng.screen.Screen;

public class PleaseWaitScreen2 extends Screen {

	Screen nextScreen;

	public PleaseWaitScreen2(Screen fallback, Screen nextScreen) {
		super(fallback);

		this.nextScreen = nextScreen;

		LabelActor text = new LabelActor(new ActorStyle(220, 400, 5, .6f), defaultFont, "Please wait...");
		addActorAt(text, 0.0f, 0.0f);
		text.idleAction = ActionFactory.pulseBox(text);
	}

	@Override
	public boolean load() {
		BtngGame.platform.connect(nextScreen, new ConnectionFailedScreen(this, fallback));
		return true;
	}
}
