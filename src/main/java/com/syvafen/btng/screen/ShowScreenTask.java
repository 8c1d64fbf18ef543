/*
 * Runs on the render thread after a successful background load, and shows that screen without
 * loading it again.
 */
package com.syvafen.btng.screen;

class ShowScreenTask implements Runnable {
	final ScreenLoader owner;

	ShowScreenTask(ScreenLoader screenLoader) {
		owner = screenLoader;
	}

	@Override
	public void run() {
		owner.screen.manager.swapScreen(owner.screen, true, false, true);
	}
}
