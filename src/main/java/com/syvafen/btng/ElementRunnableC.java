/*
 * Adds no behaviour to ElementRunnableA; running it still hands the given screen to that screen's
 * manager.
 */
package com.syvafen.btng;

import com.syvafen.btng.screen.Screen;

/**
 * Posted to the render thread by AppRequestListener after a failed request; shows the given screen
 * there, as ElementRunnableA does.
 */
class ElementRunnableC extends ElementRunnableA {
	ElementRunnableC(AppRequestListener listener, Screen screen) {
		super(listener, screen);
	}
}
