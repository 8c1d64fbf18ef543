/*
 * Owns the single stage and tracks the active screen. setScreen sends threaded screens through a
 * new ScreenLoader and swaps others in directly. swapScreen hides and deactivates the old screen,
 * optionally loads the new one, and routes input to the stage, or clears input when the new screen
 * is null. update runs the active screen's per-frame hook before the stage acts and draws.
 * BackKeyListener reads the screen and loader fields directly.
 */
package com.syvafen.btng.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.syvafen.btng.ActorGroup;
import com.syvafen.btng.BtngGame;

public class ScreenManager {
	Screen screen;
	ScreenLoader loader;
	
	public Stage stage;
	public BitmapFont batch;
	
	InputListener inputListener;
	private ActorGroup input;
	
	public ScreenManager() {
		this.inputListener = new BackKeyListener(this);

		// Virtual stage of 480 by 730 units; the false flag lets the stage stretch instead of
		// keeping that aspect ratio.
		this.stage = new Stage(480, 730, false);
		this.stage.getRoot().addListener(this.inputListener);
		// The root needs keyboard focus so key events such as the back key reach the listener
		// added to it.
		this.stage.setKeyboardFocus(this.stage.getRoot());
	}
	
	public void setScreen(Screen newScreen) {
		if (newScreen != null && newScreen.threaded) {
			this.loader = new ScreenLoader(newScreen);
			this.loader.start();
		} else {
			this.swapScreen(newScreen, true, true, true);
		}
	}
	
	/** Replaces the active screen, optionally hiding the old one, loading the new one and playing the switch sound */
	public synchronized void swapScreen(Screen newScreen, boolean unloadPrevious, boolean loadNext, boolean playSound) {
		// Swapping to the screen that is already active does nothing, and that also skips the
		// sound.
		if (newScreen == this.screen) {
			return;
		}
		
		if (BtngGame.soundEnabled && playSound) {
			BtngGame.schSound.play();
		}
		
		if (this.screen != null) {
			if (unloadPrevious) {
				this.screen.hide();
			}
			
			this.screen.deactivate();
		}
		
		this.screen = newScreen;		
		
		if (this.screen != null) {
			Gdx.input.setInputProcessor(this.stage);
			
			if (input != null) {
				input.activate();
			}

			if (loadNext) {
				// ShowScreenTask passes loadNext as false because the loader thread has already
				// run load.
				newScreen.load();
			}
			
			newScreen.activate();
		} else {
			Gdx.input.setInputProcessor(null);
			
			if (input != null) {
				input.deactivate();
			}
		}
	}
	
	public void setInput(ActorGroup newInput) {
		this.input = newInput;
	}
	
	public void update(float delta) {
		if (this.screen != null) {
			this.screen.update();
		}
		
		this.stage.act(delta);
		this.stage.draw();
	}

}
