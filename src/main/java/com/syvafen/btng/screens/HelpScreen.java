/*
 * A static rules page made of pale labels in the credits font, with a back button and a back icon
 * at the bottom, all built and laid out once in the constructor.
 */
package com.syvafen.btng.screens;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.syvafen.btng.ActionFactory;
import com.syvafen.btng.ActorStyle;
import com.syvafen.btng.BtngGame;
import com.syvafen.btng.LabelActor;
import com.syvafen.btng.screen.IconButton;
import com.syvafen.btng.screen.Screen;
import com.syvafen.btng.screen.TextButton;

public class HelpScreen extends Screen
{
    public HelpScreen(Screen main)
    {
        super(main);
        // All five labels share 240 as their first style argument. The second falls from 660 to
        // 160 in display order, and the fourth is 0.7 for the title and 0.35 for the body text.
        addActor(new LabelActor(new ActorStyle(240, 660, 5, 0.7f, ActionFactory.colorPale), CreditsScreen.font, "Rules"));
        addActor(new LabelActor(new ActorStyle(240, 530, 5, 0.35f, ActionFactory.colorPale), CreditsScreen.font, "Tap all numbers from\n25 down to 0\n as fast as you can!"));
        addActor(new LabelActor(new ActorStyle(240, 400, 5, 0.35f, ActionFactory.colorPale), CreditsScreen.font, "One number is\nhidden by a\n\"?\"\nbut you don't\nknow which one!"));
        addActor(new LabelActor(new ActorStyle(240, 250, 5, 0.35f, ActionFactory.colorPale), CreditsScreen.font, "If the flash\nis flashing:\nTap it!!"));
        addActor(new LabelActor(new ActorStyle(240, 160, 5, 0.35f, ActionFactory.colorPale), CreditsScreen.font, "That's all! Have fun :)"));
        // The button is given main, the screen passed to super, as its target.
        TextButton backButton = new TextButton(new ActorStyle(320, 80, 10, 0.4f), CreditsScreen.font, "Back to\nMain Menu", main);
        IconButton backIcon = new IconButton(new ActorStyle(160, 50, 10, 0.6f), new TextureRegion(BtngGame.assets.get("icons/back.png", Texture.class)));
        addActor(backButton);
        addActor(backIcon);
        // The icon's clickable takes the button's clickable as its handler, so the two are wired
        // to one action.
        backIcon.clickable.setHandler(backButton.clickable);
        layout();
    }
}
