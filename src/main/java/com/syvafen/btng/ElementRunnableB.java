package com.syvafen.btng;

import com.syvafen.btng.screen.Screen;

/**
 * Posted to the render thread by AppRequestListener; shows the given screen there.
 */
class ElementRunnableB implements Runnable {
	final AppRequestListener listener;
	private final Screen screen;

	ElementRunnableB(AppRequestListener listener, Screen screen) {
		this.listener = listener;
		this.screen = screen;
	}

	@Override
	public void run() {
		screen.manager.setScreen(screen);
	}
}
