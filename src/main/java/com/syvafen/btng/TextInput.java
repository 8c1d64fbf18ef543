/*
 * A keyboard subclass that keeps the typed string in text and reports it through onTextChanged, an
 * empty hook for subclasses to fill.
 */
package com.syvafen.btng;

import com.badlogic.gdx.scenes.scene2d.Stage;

/**
 * Text typed on the on-screen keyboard: each key appends its character, erase removes the last
 * one, and onTextChanged hears of every change.
 */
public class TextInput extends OnScreenKeyboard
{
    public String text = "";

    public TextInput(final Stage stage)
    {
        super(stage);
    }

    @Override
    public void keyTyped(final char c)
    {
        // The base call runs first, so shift still toggles the keys' case.
        super.keyTyped(c);

        if (c == ERASE)
        {
            if (text.length() > 0)
            {
                // Example: with AB typed, erase leaves A; on empty text erase changes nothing.
                text = text.substring(0, text.length() - 1);
            }
        }
        else if (c != SHIFT)
        {
            text += c;
        }

        // Called after every key, including shift and an erase on empty text, even when text has
        // not changed.
        onTextChanged(text);
    }

    public void onTextChanged(final String text)
    {
    }

    /**
     * Shows the keyboard, so its keys can be typed.
     */
    public void start()
    {
        show();
    }

    public void stop()
    {
        hide();
    }
}
