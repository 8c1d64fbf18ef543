/*
 * Handles the Android back key for the whole stage. On a non-modal screen it cancels any
 * background load and switches to that screen's fallback. With no active screen it exits the app,
 * and a modal screen ignores the key.
 */
package com.syvafen.btng.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

class BackKeyListener extends InputListener  {
	final ScreenManager manager;

	BackKeyListener(ScreenManager manager) {
		this.manager = manager;
	}

	@Override
	public boolean keyDown(InputEvent event, int keycode) {
		// Android back key
		if (keycode == 4) {
			if (this.manager.screen != null) {
				if (!this.manager.screen.modal) {
					try {
						// loader stays null until a threaded screen has been set, so this call can
						// throw; the empty catch absorbs that and the back navigation still
						// happens.
						this.manager.loader.cancel();
					} catch (Exception ex) { }

					if (this.manager.screen.fallback != null) {
						this.manager.setScreen(this.manager.screen.fallback);
					}
				}
			} else {
				Gdx.app.exit();
			}
		}

		// Returning false leaves the key event unhandled, so other listeners still receive it.
		return false;
	}
}
