/*
 * Runs on the render thread after a background load returned false, and swaps to the loading
 * screen's next screen with hide, load and sound.
 */
package com.syvafen.btng.screen;

class ShowNextTask implements Runnable {
	final ScreenLoader owner;

	ShowNextTask(ScreenLoader screenLoader) {
		owner = screenLoader;
	}

	@Override
	public void run() {
		owner.screen.manager.swapScreen(owner.screen.next, true, true, true);
	}
}
