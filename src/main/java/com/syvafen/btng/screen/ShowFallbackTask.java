package com.syvafen.btng.screen;

class ShowFallbackTask implements Runnable {
	final ScreenLoader owner;

	ShowFallbackTask(ScreenLoader screenLoader) {
		owner = screenLoader;
	}

	@Override
	public void run() {
		// Runs when load threw; switches to fallback and loads it here.
		owner.screen.manager.swapScreen(owner.screen.fallback, true, true, true);
	}
}
