/*
 * A rotated sprite used as a button. Each setHandler call installs a fresh click listener that
 * runs onClick and, when given a screen, switches to it on release.
 */
package com.syvafen.btng.screen;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.syvafen.btng.ActorStyle;
import com.syvafen.btng.RotatedSprite;
import com.syvafen.btng.TriStateButton;

public class IconButton extends RotatedSprite {
	public TriStateButton clickable;
	
	public IconButton(ActorStyle style, TextureRegion icon) {
		super(style, icon);
		
		this.setHandler(null);
	}
	
	public void setHandler(Screen nextScreen) {
		// The old listener is removed first so only one handler remains and a single click cannot
		// switch screens twice.
		if (this.clickable != null) this.removeListener(this.clickable);
		this.clickable = new IconButtonClick(this, this, nextScreen);
		this.addListener(this.clickable);
	}
	
	public void onClick() {}
	
}
