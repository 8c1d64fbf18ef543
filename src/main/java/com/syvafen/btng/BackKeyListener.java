/*
 * Calls GameScreen.onBackPressed when keycode 4 arrives, and always returns false, so the event is
 * not marked handled.
 */
package com.syvafen.btng;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

class BackKeyListener extends InputListener
{
    
    final GameScreen owner;
    
    BackKeyListener(GameScreen owner3)
    {
	owner = owner3;
    }
    
    @Override
    public boolean keyDown(InputEvent event, int keycode)
    {
	if (keycode == 4) {
	    owner.onBackPressed();
	}
	return false;
    }
}
