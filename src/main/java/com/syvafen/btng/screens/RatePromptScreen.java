/*
 * A rate-me prompt built inside game.overlay. It has a plea label, a RateYesButton, an OK button
 * with a green icon, and a Not now button with a red icon. The Yes and OK buttons both open the
 * rating page. What Not now does depends on a NEVER checkbox. Each icon's clickable takes its
 * button's clickable as handler, and everything is laid out once at fixed spots.
 */
package com.syvafen.btng.screens;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.syvafen.btng.ActionFactory;
import com.syvafen.btng.ActorStyle;
import com.syvafen.btng.BtngGame;
import com.syvafen.btng.LabelActor;
import com.syvafen.btng.MainScreen;
import com.syvafen.btng.ToggleButton;
import com.syvafen.btng.screen.IconButton;
import com.syvafen.btng.screen.Screen;
import com.syvafen.btng.screen.TextButton;

public class RatePromptScreen extends Screen
{
    public RatePromptScreen(MainScreen game)
    {
        super(game.overlay);
        addActor(new LabelActor(new ActorStyle(240, 650, 10, 0.25f, ActionFactory.colorPale), CreditsScreen.font, "Hi there,\nsorry to disturb you,\nbut... errh...\nmay I ask you, maybe... to..."));
        addActor(new RateYesButton(this, new ActorStyle(240, 500, 5, 0.4f, ActionFactory.colorPale), CreditsScreen.font, ".. RATE me?...\npleeeaase?", game));
        addActor(new LabelActor(new ActorStyle(350, 380, 0, 0.25f, ActionFactory.colorPale), CreditsScreen.font, "It only takes\na moment..."));
        TextButton okButton = new RateOkButton(this, new ActorStyle(330, 280, 20, 0.5f), CreditsScreen.font, "OK, ok,..", game);
        // The style gets opaque green (r 0, g 1, b 0, a 1). The no icon below gets opaque red.
        IconButton okIcon = new IconButton(new ActorStyle(400, 230, 20, 0.6f, new Color(0, 1, 0, 1)), new TextureRegion(BtngGame.assets.get("icons/yes.png", Texture.class)));
        addActor(okButton);
        addActor(okIcon);
        okIcon.clickable.setHandler(okButton.clickable);
        // The checkbox starts unpressed. It is passed into RateNotNowButton, which reads it only
        // when clicked.
        ToggleButton neverBox = new ToggleButton(new ActorStyle(340, 50, 0, 0.3f), CreditsScreen.font, "NEVER! ask\nme AGAIN!!", false);
        TextButton notNowButton = new RateNotNowButton(this, new ActorStyle(120, 140, -5, 0.4f), CreditsScreen.font, "Not now!!\nI'm busy!", neverBox, game);
        IconButton notNowIcon = new IconButton(new ActorStyle(250, 130, -5, 0.4f, new Color(1, 0, 0, 1)), new TextureRegion(BtngGame.assets.get("icons/no.png", Texture.class)));
        addActor(notNowButton);
        addActor(notNowIcon);
        addActor(neverBox);
        notNowIcon.clickable.setHandler(notNowButton.clickable);

        layout();
    }
}
