/*
 * Text input for the win screen. Each change rewrites the name label as a heading plus the typed
 * text, then re-applies the label style.
 */
package com.syvafen.btng.screens;

import com.badlogic.gdx.scenes.scene2d.Stage;
import com.syvafen.btng.TextInput;

class NameInput extends TextInput {
	final WinScreen owner;
	
	NameInput(WinScreen winScreen, Stage stage) {
		super(stage);
		
		owner = winScreen;
	}

	@Override 
	public void onTextChanged(String text) {
		owner.nameLabel.setText("Your name:\n\n" + text);
		owner.nameLabel.applyStyle();
    }
}
