/*
 * A numbered tile actor: the constructor builds a centred label child and picks a first look,
 * updateAppearance recomputes region and label whenever value, marked or size changes, and draw
 * paints the tile quad beneath its children. Its regions come from the owning GameScreen, and the
 * label is built from that screen's tileBackground, so the screen must supply both before any tile
 * is made.
 */
package com.syvafen.btng;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;

/**
 * A tile of the game. style.x and style.y are its centre; its region is picked by its shape and
 * value from the game's tile regions, and a child label shows the value, or "?" while marked.
 */
public class Bubble extends RotatedSprite
{
    final GameScreen game;
    LabelActor number;
    public int value;
    public boolean marked;
    
    public Bubble(GameScreen game, float x, float y, float w, float h)
    {
	super(new ActorStyle(x, y), null, w, h);
	// game is set before updateAppearance runs below, which needs it; a subclass override of
	// updateAppearance also runs here, while the object is still being built.
	this.game = game;
	number = new LabelActor(new ActorStyle(0, 0, new Color(0.1f, 0.1f, 0.3f, 1)), game.tileBackground, "");
	// Touches go to the tile and its listener, not to the label.
	number.setTouchable(Touchable.disabled);
	addActor((Actor) number);
	// value is still 0 and marked false at this point, so a new tile starts with the look for 0.
	updateAppearance();
    }
    
    /**
     * Picks the region again and sets the label after value, marked or the size changed.
     */
    public void updateAppearance()
    {
	// Wide tiles take a 256x128 region, tall ones a 128x256 one, big squares the 256x256 one and
	// the rest one of the four 128x128 ones; the value chooses among regions of one shape.
	if (getWidth() > getHeight() * 1.5f)
	    region = game.tileRegions[1 + value % 2];
	else if (getHeight() > getWidth() * 1.5f)
	    region = game.tileRegions[3 + value % 2];
	else if (Math.min(getWidth(), getHeight()) >= 200)
	    region = game.tileRegions[0];
	else
	    region = game.tileRegions[5 + value % 4];
	// A marked tile shows ? whatever its value; otherwise the value itself, e.g. 12.
	number.setText(marked ? "?" : "" + value);
	// The label is centred on the tile and fills at most 60% of its width and height.
	number.style.scaleX = Math.min(getWidth() * .6f / number.getWidth(), getHeight() * .6f / number.getHeight());
	// One factor on both axes keeps the text's proportions; for a 100 by 100 tile and a 40 by 20
	// label it is min(60/40, 60/20) = 1.5, so the width sets the limit.
	number.style.scaleY = number.style.scaleX;
	// The label's position is in the tile's own coordinates, so half the size is its middle.
	number.style.x = getWidth() / 2;
	number.style.y = getHeight() / 2;
	number.applyStyle();
    }
    
    /**
     * A new tile in the same place with the same size, value and look, used to flash the tile
     * expected next.
     */
    public Bubble createCopy()
    {
	// style.x and style.y are passed as the centre, as the constructor expects, so the copy lands
	// exactly on the original.
	Bubble copy = new Bubble(game, style.x, style.y, getWidth(), getHeight());
	copy.value = value;
	copy.marked = marked;
	// Needed again because the constructor chose the look while value was still 0.
	copy.updateAppearance();
	return copy;
    }
    
    @Override
    public void draw(SpriteBatch batch, float parentAlpha) {
	// The tile is drawn first and its label after it, the reverse of RotatedSprite's order, so
	// the number shows on top.
	if (region != null && getParent() == getStage().getRoot())
	    drawQuad(batch, region, getWidth(), getHeight(), getX(), getY(), getOriginX(), getOriginY(), getScaleX(), getScaleY(), offsetX, offsetY, getRotation(), getColor());
	// Children are drawn even when the quad is skipped, so a tile nested below the stage root
	// shows only its label.
	drawChildren(batch, parentAlpha);
    }
}
