/*
 * A tile variant with its own blink-and-spin animation, tracked by the animating flag.
 */
package com.syvafen.btng;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;

/**
 * The joker: drawn from the joker region with no number. It idles until activate makes it blink;
 * animateState(true) stops the blinking with a spin.
 */
public class ToggleBubble extends Bubble
{
    public boolean animating = false;
    
    public ToggleBubble(GameScreen game, float x, float y, float w, float h)
    {
	super(game, x, y, w, h);
    }
    
    @Override
    public void updateAppearance()
    {
	super.updateAppearance();
	// Replaces the region Bubble has just chosen; this also runs inside Bubble's constructor,
	// where game is already set.
	region = game.jokerRegion;
	number.setText("");
    }
    
    public void activate()
    {
	animating = true;
	// blinks until animateState clears it
	addAction(Actions.b(ActionFactory.blink(this).createAction()));
    }
    
    public void animateState(boolean stop)
    {
	if (stop) {
	    animating = false;
	    // Clears the blink before the spin is added; with stop false nothing changes at all.
	    clearActions();
	    addAction(ActionFactory.spinPulse(this).createAction());
	}
    }
}
