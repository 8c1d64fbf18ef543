/*
 * Moves a scroll position with velocity, friction and bounds. While dragging, step steers the
 * velocity toward keeping the content at the grab offset from the finger. Each step then moves the
 * position, clamps it to the min and max range with a quarter-strength bounce, and cuts velocity
 * by 5 percent. ScrollDragListener writes the touch and drag fields, and the owner calls step each
 * frame.
 */
package com.syvafen.btng.screen;

import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;

public class ScrollPhysics {
	public float minX;
	public float maxX;

	public float minY;
	public float maxY;

	public float posX;
	public float posY;
	
	public float touchX;
	public float touchY;
	
	public float velocityX;
	public float velocityY;

	public boolean dragging;
	public boolean moved;

	public float offsetY;
	public float offsetX;
	float downX;
	float downY;
	
	InputListener listener;
	
	/**
	 * All bounds start at zero, so nothing can scroll until the owner raises a max or lowers a
	 * min.
	 */
	public ScrollPhysics() {
		this.minX = 0;
		this.maxX = 0;
		this.minY = 0;
		this.maxY = 0;
		this.dragging = false;
		this.moved = false;
		
		this.listener = new ScrollDragListener(this);
	}
	
	/**
	 * Each attach sets position and velocity back to zero; bounds and touch fields keep their
	 * values.
	 */
	public void attach(Stage stage) { 
		this.posX = 0;
		this.posY = 0;
		this.velocityX = 0;
		this.velocityY = 0;
				
		stage.addListener(this.listener);
	}
	
	public void detach(Stage stage) {
		stage.removeListener(this.listener);
	}
	
	public void step() {
		if (this.dragging) {
			// The target is the touch point minus the grab offset. Half the old velocity is kept
			// and a quarter of the gap is added. For example, touch 100, pos 40, offset 50 and
			// velocity 0 give velocity 2.5 and pos 42.5, then velocity 2.375 after friction.
			this.velocityX = this.velocityX * 0.5f + (this.touchX - this.posX - this.offsetX) * 0.25f;
			this.velocityY = this.velocityY * 0.5f + (this.touchY - this.posY - this.offsetY) * 0.25f;
		}

		this.posX += this.velocityX;
		this.posY += this.velocityY;

		if (this.posX > this.maxX) {
			this.posX = this.maxX;
			// Velocity flips to point back inside at a quarter of its size, so 8 becomes -2.
			this.velocityX = -Math.abs(this.velocityX * 0.25f);
			// Resetting the offset makes the drag target equal the clamped position, so pulling
			// further past the edge adds no velocity.
			this.offsetX = this.touchX - this.posX;
		}

		if (this.posX < this.minX) {
			this.posX = this.minX;
			this.velocityX = Math.abs(this.velocityX * 0.25f);
			this.offsetX = this.touchX - this.posX;
		}

		if (this.posY > this.maxY) {
			this.posY = this.maxY;
			this.velocityY = -Math.abs(this.velocityY * 0.25f);
			this.offsetY = this.touchY - this.posY;
		}

		if (this.posY < this.minY) {
			this.posY = this.minY;
			this.velocityY = Math.abs(this.velocityY * 0.25f);
			this.offsetY = this.touchY - this.posY;
		}

		this.velocityX = this.velocityX * 0.95f;
		this.velocityY = this.velocityY * 0.95f;
	}

}
