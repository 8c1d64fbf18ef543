package com.syvafen.btng;

class BackKeyListener extends com.badlogic.gdx.d.a.h
{
    
    final GameScreen owner;
    
    BackKeyListener(GameScreen owner3)
    {
	owner = owner3;
    }
    
    @Override
    public boolean b(com.badlogic.gdx.d.a.f event, int keycode)
    {
	// Only keycode 4 is acted on, and every key, that one included, returns false.
	if (keycode == 4) {
	    owner.onBackPressed();
	}
	return false;
    }
}
