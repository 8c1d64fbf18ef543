/*
 * Holds the position, rotation, scale and tint that AnimatedWidget.applyStyle copies onto a
 * widget. Any constructor given a scale uses it for both axes; the others use 1. A constructor not
 * given a colour builds a new opaque white Color.
 */
package com.syvafen.btng;

import com.badlogic.gdx.graphics.Color;

public class ActorStyle
{
    public float scaleX;
    public float scaleY;
    /**
     * A Color passed to a constructor is stored as the same object, so styles given one Color
     * share it.
     */
    public Color color;
    /**
     * x and y are where the widget's origin lands, because applyStyle subtracts the origin from
     * them.
     */
    public float x;
    public float y;
    /**
     * Stays 0 when a constructor leaves it out, since Java zeroes float fields.
     */
    public float rotation;

    public ActorStyle()
    {
        this.scaleX = 1.0f;
        this.scaleY = 1.0f;
        this.color = new Color(1,1,1,1);
    }

    public ActorStyle(final float x, final float y)
    {
        this.x = x;
        this.y = y;
        this.scaleX = 1.0f;
        this.scaleY = 1.0f;
        this.color = new Color(1,1,1,1);
    }

    public ActorStyle(final float x, final float y, final float rotation)
    {
        this.x = x;
        this.y = y;
        this.rotation = rotation;
        this.scaleX = 1.0f;
        this.scaleY = 1.0f;
        this.color = new Color(1,1,1,1);
    }

    public ActorStyle(final float x, final float y, final float rotation,
                      final float scale)
    {
        this.x = x;
        this.y = y;
        this.rotation = rotation;
        this.scaleX = scale;
        this.scaleY = scale;
        this.color = new Color(1,1,1,1);
    }

    public ActorStyle(final float x, final float y, final Color color)
    {
        this.x = x;
        this.y = y;
        this.scaleX = 1.0f;
        this.scaleY = 1.0f;
        this.color = color;
    }

    public ActorStyle(final float x, final float y, final float rotation,
                      final float scale, final Color color)
    {
        this.x = x;
        this.y = y;
        this.rotation = rotation;
        this.scaleX = scale;
        this.scaleY = scale;
        this.color = color;
    }

}
