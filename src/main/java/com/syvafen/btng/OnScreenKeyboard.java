/*
 * Builds a fixed on-screen keyboard for a stage and relays key presses to keyTyped. The
 * constructor makes every key up front as a LetterActor holding one or two characters, together
 * with a matching label; keys and labels are filled in the same order, so index i of one list
 * always belongs with index i of the other. show attaches every key to the stage and hide hides
 * them again, while subclasses override keyTyped to act on the characters.
 */
package com.syvafen.btng;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;

import java.util.ArrayList;
import java.util.List;

/**
 * Keys on a 480 by 730 stage: three rows of letters, shift and erase beside the last row and a
 * space bar below, centred from y = 360 down to y = 150. Each key is drawn from key.png at half its
 * size with a label child showing its current character; shift switches every letter between its
 * upper and lower case.
 */
public class OnScreenKeyboard
{
    /**
     * Characters that serve as key identities: keyTyped compares against them to recognise shift
     * and erase.
     */
    static final char SHIFT = '\u21E7';
    static final char ERASE = '\u232B';
    static final String[] ROWS = { "QWERTYUIOP", "ASDFGHJKL", "ZXCVBNM" };

    final Stage stage;
    final List<LetterActor> keys = new ArrayList<LetterActor>();
    final List<LabelActor> labels = new ArrayList<LabelActor>();
    boolean shifted = false;

    public OnScreenKeyboard(final Stage stage)
    {
        this.stage = stage;
        final TextureRegion region = new TextureRegion(BtngGame.assets.get("key.png", Texture.class));

        // Keys are 46 apart and each row is centred on x = 240; the rows show one after another.
        for (int row = 0; row < ROWS.length; row++)
        {
            for (int i = 0; i < ROWS[row].length(); i++)
            {
                final char letter = ROWS[row].charAt(i);
                // Each letter key holds its upper case at index 0 and its lower case at index 1.
                // Worked positions: the ten-key top row spans 240 ± 4.5 × 46, putting Q at 33 and
                // P at 447; the seven-key bottom row spans 240 ± 3 × 46, putting Z at 102 and M at
                // 378; the rows sit at y = 360, 290 and 220.
                addKey(new char[] { letter, Character.toLowerCase(letter) }, region,
                        240 + (i - (ROWS[row].length() - 1) / 2f) * 46, 360 - row * 70, 2.5f + row * .1f);
            }
        }

        // Shift and erase flank the bottom row at x = 56 and 424, outside Z and M, and share that
        // row's delay of 2.7.
        addKey(new char[] { SHIFT }, region, 56, 220, 2.7f);
        addKey(new char[] { ERASE }, region, 424, 220, 2.7f);
        // The space bar sits alone below, at y = 150, and is stretched to four times the key width
        // through scaleX.
        addKey(new char[] { ' ' }, region, 240, 150, 2.8f).style.scaleX *= 4;
    }

    private LetterActor addKey(final char[] chars, final TextureRegion region, final float x, final float y,
                               final float delay)
    {
        // One frame per character, all using the same key.png region, so switching characters
        // changes only the label.
        final TextureRegion[] frames = new TextureRegion[chars.length];

        for (int i = 0; i < frames.length; i++)
        {
            frames[i] = region;
        }

        final LetterActor key = new LetterActor(this, chars, frames, x, y, delay)
        {
            @Override
            public void draw(final SpriteBatch batch, final float parentAlpha)
            {
                // the key first, then its character on top
                if (region != null && getParent() == getStage().getRoot())
                    drawQuad(batch, region, getWidth(), getHeight(), getX(), getY(), getOriginX(), getOriginY(), getScaleX(), getScaleY(), offsetX, offsetY, getRotation(), getColor());
                drawChildren(batch, parentAlpha);
            }
        };
        final LabelActor label = new LabelActor(new ActorStyle(0, 0, new Color(.25f, .25f, .5f, 1)),
                BtngGame.font, "" + chars[0]);

        // centred on the key, 60% of its height
        label.style.x = key.getWidth() / 2;
        label.style.y = key.getHeight() / 2;
        label.style.scaleX = key.getHeight() * .6f / label.getHeight();
        label.style.scaleY = label.style.scaleX;
        label.applyStyle();
        // Touches go to the key underneath, not to its label.
        label.setTouchable(Touchable.disabled);
        key.addActor((Actor) label);

        // Both lists grow together, so their indices stay paired for keyTyped.
        keys.add(key);
        labels.add(label);
        return key;
    }

    /**
     * Called by a key when it is pressed. The keyboard itself only handles shift.
     */
    public void keyTyped(final char c)
    {
        if (c == SHIFT)
        {
            // The shift state is kept here, not per key, and each shift press flips it.
            shifted = !shifted;

            for (int i = 0; i < keys.size(); i++)
            {
                // Each key gets advance(1) while shifted and advance(0) otherwise, and its label
                // is then rewritten from currentChar, so the label shows whatever the key now
                // holds.
                keys.get(i).advance(shifted ? 1 : 0);
                labels.get(i).setText("" + keys.get(i).currentChar);
            }
        }
    }

    public void show()
    {
        for (final LetterActor key : keys)
        {
            // Attaches each key to the stage given at construction.
            key.attach(stage);
        }
    }

    public void hide()
    {
        for (final LetterActor key : keys)
        {
            key.hide();
        }
    }
}
