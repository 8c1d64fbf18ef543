/*
 * Release handler for an IconButton: it runs the button's onClick hook first, then, if a target
 * screen was given, asks that screen's own manager to show it.
 */
package com.syvafen.btng.screen;

import com.syvafen.btng.AnimatedWidget;
import com.syvafen.btng.TriStateButton;

class IconButtonClick extends TriStateButton
{
	final IconButton owner3;
	private final Screen screen;

	IconButtonClick(IconButton iconButton, AnimatedWidget owner, Screen screen)
	{
		super(owner);
		owner3 = iconButton;
		this.screen = screen;
	}

	@Override
	public void onRelease() {
		owner3.onClick();
		
		if (screen != null) {
			screen.manager.setScreen(screen);
		}
	}
}
