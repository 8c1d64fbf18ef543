package com.syvafen.btng;

import com.badlogic.gdx.graphics.Color;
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
	this.game = game;
	number = new LabelActor(new ActorStyle(0, 0, new Color(0.1f, 0.1f, 0.3f, 1)), game.tileBackground, "");
	// Touches go to the tile and its listener, not to the label.
	number.a(Touchable.disabled);
	a((Actor) number);
	updateAppearance();
    }
    
    /**
     * Picks the region again and sets the label after value, marked or the size changed.
     */
    public void updateAppearance()
    {
	// Wide tiles take a 256x128 region, tall ones a 128x256 one, big squares the 256x256 one and
	// the rest one of the four 128x128 ones; the value chooses among regions of one shape.
	if (j() > k() * 1.5f)
	    region = game.tileRegions[1 + value % 2];
	else if (k() > j() * 1.5f)
	    region = game.tileRegions[3 + value % 2];
	else if (Math.min(j(), k()) >= 200)
	    region = game.tileRegions[0];
	else
	    region = game.tileRegions[5 + value % 4];
	number.setText(marked ? "?" : "" + value);
	// The label is centred on the tile and fills at most 60% of its width and height.
	number.style.scaleX = Math.min(j() * .6f / number.j(), k() * .6f / number.k());
	number.style.scaleY = number.style.scaleX;
	number.style.x = j() / 2;
	number.style.y = k() / 2;
	number.applyStyle();
    }
    
    /**
     * A new tile in the same place with the same size, value and look, used to flash the tile
     * expected next.
     */
    public Bubble createAction()
    {
	Bubble copy = new Bubble(game, style.x, style.y, j(), k());
	copy.value = value;
	copy.marked = marked;
	copy.updateAppearance();
	return copy;
    }
    
    @Override
    public void a(com.badlogic.gdx.graphics.g2d.i batch, float parentAlpha) {
	// The tile is drawn first and its label after it, the reverse of RotatedSprite's order, so
	// the number shows on top.
	if (region != null && e() == d().h())
	    drawQuad(batch, region, j(), k(), h(), i(), l(), m(), n(), o(), offsetX, offsetY, p(), q());
	b(batch, parentAlpha);
    }
}
