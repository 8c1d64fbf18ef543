/*
 * Feeds touch input into a ScrollPhysics. touchDown records where the drag began and the grab
 * offset between finger and content position. touchDragged updates the target touch point, and
 * touchUp ends the drag.
 */
package com.syvafen.btng.screen;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

class ScrollDragListener extends InputListener {
	final ScrollPhysics scroller;

	ScrollDragListener(ScrollPhysics physics) {
		this.scroller = physics;
	}

	@Override
	public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
		scroller.downX = x;
		scroller.downY = y;
		scroller.offsetX = x - scroller.posX;
		scroller.offsetY = y - scroller.posY;
		scroller.touchX = x;
		scroller.touchY = y;
		scroller.dragging = true;
		scroller.moved = false;
		
		// Returning true claims the touch, so the drag and up events for it come to this listener.
		return true;
	}

	@Override
	public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
		scroller.dragging = false;
		scroller.moved = false;
	}

	@Override
	public void touchDragged(InputEvent event, float x, float y, int pointer) {
		scroller.touchX = x;
		scroller.touchY = y;
		
		float dx = x - scroller.downX;
		float dy = y - scroller.downY;

		// The squared distance is compared against 400, so moved is set only beyond 20 units from
		// the down point; for example dx 12 and dy 16 give exactly 400 and do not count yet.
		if (dx * dx + dy * dy > 400) {
			scroller.moved = true;
		}
	}
}
