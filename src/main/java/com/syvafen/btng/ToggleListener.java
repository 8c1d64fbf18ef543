/*
 * Callback that receives the ToggleButton whose state a click has just flipped.
 */
package com.syvafen.btng;

public interface ToggleListener
{
    public void toggled(final ToggleButton button);
}
