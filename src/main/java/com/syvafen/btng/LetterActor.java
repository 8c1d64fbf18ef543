/*
 * A keyboard key drawn as a sprite. It holds the characters and glyph frames it cycles through and
 * starts near its final spot with a random offset, a random tilt and half scale. Presses go to its
 * OnScreenKeyboard through a LetterAction. advance squashes the key horizontally, swaps the glyph
 * and restores the scale.
 */
package com.syvafen.btng;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

class LetterActor extends RotatedSprite
{
    final OnScreenKeyboard owner;
    char[] chars;
    TextureRegion[] frames;
    char currentChar;
    TriStateButton wobbleAction;

    public LetterActor(final OnScreenKeyboard dialog, final char[] chars,
                       final TextureRegion[] frames, final float finalX,
                       final float finalY, final float delay)
    {
        // For example, finalX 100 gives x from 99 to 101, y within 2.5 of finalY, rotation within
        // 5 degrees either way, and scale .5.
        super(new ActorStyle((float) (Math.random() - .5) * 2 + finalX,
                (float) (Math.random() - .5) * 5 + finalY,
                (float) (Math.random() - .5) * 10, .5f), frames[0]);

        this.owner = dialog;
        this.chars = chars;
        this.frames = frames;
        this.currentChar = chars[0];

        offsetX = 5.0f;
        offsetY = 5.0f;

        // the erase key is drawn wider
        if(currentChar == '\u232B') style.scaleX *= 1.3f;

        wobbleAction = new LetterAction(this, this);
        addListener(wobbleAction);

        // Both delays grow by one second per 1600 units of finalX; finalX 800 adds .5.
        showAction = ActionFactory.scoreFloat(this, finalX / 1600f + delay + .5f);
        hideAction = ActionFactory.fadeOut(finalX / 1600f);
        // The idle action is set on the listener, not on the widget.
        wobbleAction.idleAction = ActionFactory.composed(this);
    }

    @Override
    public void draw(SpriteBatch batch, float parentAlpha)
    {
        super.draw(batch, parentAlpha);
    }

    public void advance(int index)
    {
        // A single-character key, or an index not below chars.length, is ignored.
        if (chars.length > index && chars.length != 1)
        {
            currentChar = chars[index];
            // squash, swap the glyph, then grow back
            addAction(Actions.a(Actions.b(0, style.scaleY, .1f),
                    new GlyphSwapAction(this, index),
                    Actions.b(style.scaleX, style.scaleY, .1f)));
        }
    }
}
