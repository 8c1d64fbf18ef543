/*
 * Draws a texture region as a rotated, scaled quad by building the four vertices itself and
 * handing them to SpriteBatch. Position comes from the style, size from the region or explicit
 * arguments, and the origin is centred so rotation and scale act about the middle; offsetX and
 * offsetY grow the quad beyond its bounds.
 */
package com.syvafen.btng;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.MathUtils;

public class RotatedSprite extends AnimatedWidget
{
    static ShapeRenderer sharedMesh = new ShapeRenderer();
    public TextureRegion region;
    float offsetX = 0;
    float offsetY = 0;
    
    public RotatedSprite(ActorStyle style, TextureRegion region)
    {
	super(style);
	this.region = region;
	setPosition(style.x, style.y);
	setWidth(region.getRegionWidth());
	setHeight(region.getRegionHeight());
	setOrigin(getWidth() / 2, getHeight() / 2);
    }
    
    public RotatedSprite(ActorStyle style, TextureRegion region, float width, float height) {
	super(style);
	this.region = region;
	setPosition(style.x, style.y);
	setWidth(width);
	setHeight(height);
	setOrigin(width / 2, height / 2);
    }
    
    @Override
    public void draw(SpriteBatch batch, float parentAlpha) {
	super.draw(batch, parentAlpha);
	// Nothing is drawn while faded, while region is null (TextureAssets nulls it on clear and
	// fills it once loaded), or when the sprite is not a direct child of the stage root.
	if (!faded && region != null) {
	    if (getParent() == getStage().getRoot())
		drawQuad(batch, region, getWidth(), getHeight(), getX(), getY(), getOriginX(), getOriginY(), getScaleX(), getScaleY(), offsetX, offsetY, getRotation(), getColor());
	}
    }

    public void drawQuad(SpriteBatch batch, TextureRegion source, float width, float height,
			 float x, float y,
			 float rotationPointX, float rotationPointY,
			 float scaleX, float scaleY,
			 float offsetX, float offsetY,
			 float rotation,
			 Color tint) {
	// Corners relative to the origin, widened by the offsets on each side; with width 100, height
	// 50, origin (50, 25) and no offset: left -50, top 25, right 50, bottom -25.
	float fx2 = -rotationPointX - offsetX;
	float fy2 = rotationPointY + offsetY;
	float fx3 = (fx2 + width + 2*offsetX);
	float fy3 = (fy2 - height - 2*offsetY);

	final float worldOriginX = x + rotationPointX;
	final float worldOriginY = y + rotationPointY;


	float cos = MathUtils.cosDeg(rotation);
	float sin = MathUtils.sinDeg(rotation);

	// Each corner is scaled then rotated; at rotation 0 with x 10, y 20, the world origin is (60,
	// 45) and the corners land at (10, 70), (10, 20), (110, 20), (110, 70).
	float fx = cos * fx2 *scaleX - sin * fy2 * scaleY;
	float fy = sin * fx2 *scaleX + cos * fy2 * scaleY;
	float fx4 = cos * fx2 * scaleX - sin * fy3 * scaleY;
	float fy4 = sin * fx2 * scaleX + cos * fy3 * scaleY;
	float fx5 = cos * fx3 * scaleX - sin * fy3 * scaleY;
	float fy5 = sin * fx3 * scaleX + cos * fy3 * scaleY;
	float fx6 = cos * fx3 * scaleX - sin * fy2 *scaleY;
	float fy6 = sin * fx3 * scaleX + cos * fy2 * scaleY;

	final float u = source.getU();
	final float v = source.getV();
	final float u2 = source.getU2();
	final float v2 = source.getV2();

	final float color = tint.toFloatBits();

	// Four vertices of five floats each (x, y, packed colour, u, v), hence 20 values for
	// batch.draw; top-left takes (u, v) and bottom-right (u2, v2).
	final float[] vertices = {
	    worldOriginX + fx, worldOriginY + fy, color, u, v,
	    worldOriginX + fx4,  worldOriginY + fy4, color, u, v2,
	    worldOriginX + fx5, worldOriginY + fy5, color, u2, v2,
	    worldOriginX + fx6, worldOriginY + fy6, color, u2, v
	};
	
	batch.draw(source.getTexture(), vertices, 0, 20);
    }

}
