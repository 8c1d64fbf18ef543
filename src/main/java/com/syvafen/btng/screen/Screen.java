package com.syvafen.btng.screen;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.syvafen.btng.ActionFactory;
import com.syvafen.btng.ActorGroup;
import com.syvafen.btng.AnimatedWidget;

import java.util.List;

/**
 * Widgets shown together. fallback is where back navigation goes, and is null for a screen built
 * from the manager.
 */
public class Screen extends ActorGroup {

	public Screen previous;
	public Screen next;
	
	public float startPosition = 0.25f;
	public float totalSize = 0.25f;
	public boolean modal = false;
	public boolean threaded = false;

	public ScreenManager manager;
	public Screen fallback;
	public static BitmapFont font, defaultFont;
	
	public Screen(ScreenManager manager) {
		super(manager.stage);
		
		this.manager = manager;
		font = defaultFont = com.syvafen.btng.BtngGame.font;
		this.fallback = null;
	}

	public Screen(Screen parent) {
		super(parent.stage);
		
		this.manager = parent.manager;
		this.fallback = parent;
	}
	
	/** Assign staggered show/hide actions to the AnimatedWidgets in this screen and a default idle action where none is set */
	public void layout() {
		if (this.children.size() == 0) {
			return;
		}
		
		// Spreads show starts from startPosition and hide values in reverse. With four children
		// and the defaults, starts are 0.25, 0.3125, 0.375, 0.4375 and hides are 0.25, 0.1875,
		// 0.125, 0.0625.
		float slot = this.totalSize / this.children.size();
		float pos = this.startPosition;
		float last = this.totalSize;
		
		// Every child must be an AnimatedWidget, or this loop throws ClassCastException.
		for (AnimatedWidget child: (List<AnimatedWidget>) this.children) {
			child.showAction = ActionFactory.createShowAction(child, pos);
			child.hideAction = ActionFactory.createHideAction(last);
			
			if (child.idleAction == null)
				child.idleAction = ActionFactory.createIdleAction(child);
			
			pos += slot;
			last -= slot;
		}
	}
	
	/** Add a new AnimatedWidget, overriding any actions set already */
	public void addActorAt(AnimatedWidget newChild, float start, float length) {
		super.addActor(newChild);
		
		newChild.showAction = ActionFactory.createShowAction(newChild, start);
		newChild.hideAction = ActionFactory.createHideAction(length);
		newChild.idleAction = ActionFactory.createIdleAction(newChild);
	}
	
	/** Prepare the screen before it is shown. When loaded by the ScreenLoader, returning false switches to the next screen instead */
	public boolean load() {
		return true;
	}
	
	/** Cleanup the screen when it is being replaced */
	public void hide() {}
	
	/** Cancel anything went on in the ScreenLoader thread */
	public void onCancel() {}
	
	/** Called every frame before the stage acts */
	public void update() {}
}
