/*
 * Release handler for a TextButton: it runs the button's onClick hook first, then, if a target
 * screen was given, asks that screen's manager to show it.
 */
package com.syvafen.btng.screen;

import com.syvafen.btng.AnimatedWidget;
import com.syvafen.btng.TriStateButton;

class TextButtonClick extends TriStateButton
{
	final TextButton owner2;
	private final Screen screen;

	TextButtonClick(TextButton textButton, AnimatedWidget owner, Screen screen)
	{
		super(owner);
		owner2 = textButton;
		this.screen = screen;
	}

	@Override
	public void onRelease() {
		owner2.onClick();
		
		if (screen != null) {
			screen.manager.setScreen(screen);
		}
	}
}
