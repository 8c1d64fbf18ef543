/*
 * Loads a threaded screen off the render thread. The constructor first shows the screen's previous
 * placeholder with no sound, then run calls load. It posts back to the render thread a task that
 * shows the screen, or its next screen after a pause when load returns false, or its fallback when
 * load throws. Each post is skipped once cancel has set the flag.
 */
package com.syvafen.btng.screen;

import com.badlogic.gdx.Gdx;

public class ScreenLoader extends Thread {
	public Screen screen;
	public boolean cancelled = false;

	public ScreenLoader(Screen screen) {
		this.screen = screen;

		if (this.screen.previous != null) {
			this.screen.manager.swapScreen(this.screen.previous, true, true, false);
		}
	}
	
	@Override
	public void run() {
		try {
			if (this.screen.load()) {
				if (!this.cancelled) {
					Gdx.app.postRunnable(new ShowScreenTask(this));
				}
			}
			else if (!this.cancelled) {
				// The interrupt sent by cancel wakes this sleep with an exception; the catch then
				// sees cancelled set and posts nothing.
				Thread.sleep(500);
				Gdx.app.postRunnable(new ShowNextTask(this));
			}
		} catch (Exception ex) {
			if (!this.cancelled) {
				Gdx.app.postRunnable(new ShowFallbackTask(this));
			}
		}
	}
	
	public void cancel() {
		this.cancelled = true;
		this.screen.onCancel();
		this.interrupt();
	}
	
}
