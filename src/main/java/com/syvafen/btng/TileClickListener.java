/*
 * Handles a tap on one GameScreen tile, with three outcomes: the joker, the tile whose value
 * equals movesLeft, or any other tile, each affecting the timer or countdown differently.
 */
package com.syvafen.btng;

import com.badlogic.gdx.scenes.scene2d.Touchable;

public class TileClickListener extends TriStateButton
{
    final GameScreen owner5;
    public TileClickListener(GameScreen owner, Bubble tile) {
    	super(tile);
    	owner5 = owner;
    	selectAction = ActionFactory.shrinkPulse(tile);
    	deselectAction = ActionFactory.pulseBubble(tile);
    	pressAction = ActionFactory.growAndSettle(tile);
    }
    
    @Override
    public void onPress() {
	// owner is the tile this button was built for, cast back to Bubble.
	Bubble tile = (Bubble)owner;
    	if (tile == owner5.jokerTile) {
    		if (owner5.jokerTile.animating) {
    			owner5.jokerTile.animateState(true);
    			owner5.timer.subtractTime(5.0f);
    		}
    	} else if (tile.value == owner5.movesLeft) {
    		if (owner5.movesLeft == 0) {
    			owner5.finishWin();
    		} else {
			owner5.movesLeft--;
			if (owner5.movesLeft == owner5.jokerTile.value) {
				owner5.jokerTile.activate();
			}
		}
    		// A correctly tapped tile stops receiving touches, so it cannot count twice.
    		owner.setTouchable(Touchable.disabled);
    	} else {
    		owner.getActions().clear();
    		owner.addAction(deselectAction.createAction());
    		owner5.timer.addTime(2);
    		// flash the correct answer
    		AnimatedWidget hint = owner5.tiles[owner5.movesLeft].createCopy();
		hint.attach(owner5.stage);
		hint.setTouchable(Touchable.disabled);
		hint.addAction(ActionFactory.flicker().createAction());
    	}
    }
}
