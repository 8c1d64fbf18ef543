/*
 * A text label used as a button. setHandler replaces its click listener with one that calls
 * onClick and then switches to the given screen, if any. The constructor without a screen gives a
 * button that only runs the onClick hook, which subclasses override.
 */
package com.syvafen.btng.screen;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.syvafen.btng.ActorStyle;
import com.syvafen.btng.LabelActor;
import com.syvafen.btng.TriStateButton;

public class TextButton extends LabelActor {
	public TriStateButton clickable;
	
	public TextButton(ActorStyle style, BitmapFont font, String content, Screen nextScreen) {
		super(style, font, content);
		
		this.setHandler(nextScreen);
	}
	
	public TextButton(ActorStyle style, BitmapFont font, String content) {
		super(style, font, content);	
		
		this.setHandler(null);
	}
	
	public void setHandler(Screen nextScreen) {
		if (this.clickable != null) this.removeListener(this.clickable);
		this.clickable = new TextButtonClick(this, this, nextScreen);
		this.addListener(this.clickable);
	}
	
	public void onClick() {}
	
}
