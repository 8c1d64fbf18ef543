/*
 * The icon beside New Game, which forwards its click to the given text button so both run the same
 * start-game code.
 */
package com.syvafen.btng.screens;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.syvafen.btng.ActorStyle;
import com.syvafen.btng.screen.IconButton;
import com.syvafen.btng.screen.TextButton;

class NewGameIconButton extends IconButton
{
    final MainMenuScreen owner;
    private final TextButton targetButton;

    NewGameIconButton(
            MainMenuScreen owner,
            ActorStyle style,
            TextureRegion sprite,
            TextButton targetButton)
    {
        super(style, sprite);
        this.owner = owner;
        this.targetButton = targetButton;
    }

    @Override
    public void onClick()
    {
        // Calling the target's onClick dispatches to its override, such as NewGameButton's.
        targetButton.onClick();
    }
}
