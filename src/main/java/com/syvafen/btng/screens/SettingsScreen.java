/*
 * A settings screen with sound, vibration and fluffy toggles. Each toggle is seeded from a stored
 * platform boolean and paired with a header icon whose clickable is handed the toggle's
 * clickAction. The screen listens to all three toggles. toggled finds which one changed and writes
 * its state back under the same key, and for sound and vibration it also updates BtngGame's global
 * flags. A back button and icon lead to the screen passed in as result.
 */
package com.syvafen.btng.screens;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.syvafen.btng.ActionFactory;
import com.syvafen.btng.ActorStyle;
import com.syvafen.btng.AnimatedWidget;
import com.syvafen.btng.BtngGame;
import com.syvafen.btng.LabelActor;
import com.syvafen.btng.ToggleButton;
import com.syvafen.btng.ToggleListener;
import com.syvafen.btng.screen.IconButton;
import com.syvafen.btng.screen.Screen;
import com.syvafen.btng.screen.TextButton;

public class SettingsScreen extends Screen implements ToggleListener
{
    /**
     * The second getBoolean argument is the fallback when nothing is stored. It is true here,
     * vibration also falls back to true, and fluffy falls back to false.
     */
    public ToggleButton soundToggle = new ToggleButton(new ActorStyle(240, 520, 30, 0.45f), CreditsScreen.font, "Sound\nenabled", BtngGame.platform.getBoolean("sound", true));
    public ToggleButton vibrationToggle;
    public ToggleButton fluffyToggle;

    public SettingsScreen(Screen result)
    {
        super(result);
        IconButton soundHeader = new IconButton(new ActorStyle(370, 480, 30, 0.8f), new TextureRegion(BtngGame.assets.get("icons/sound.png", Texture.class)));
        soundHeader.clickable.setHandler(soundToggle.clickAction);

        vibrationToggle = new ToggleButton(new ActorStyle(260, 360, -10, 0.45f), CreditsScreen.font, "Vibration\nenabled", BtngGame.platform.getBoolean("vibrate", true));
        IconButton vibrationHeader = new IconButton(new ActorStyle(80, 390, 30, 0.8f), new TextureRegion(BtngGame.assets.get("icons/vibration.png", Texture.class)));
        vibrationHeader.clickable.setHandler(vibrationToggle.clickAction);

        fluffyToggle = new ToggleButton(new ActorStyle(250, 210, 5, 0.5f), CreditsScreen.font, "Fluffy!", BtngGame.platform.getBoolean("fluffy", false));
        IconButton fluffyHeader = new IconButton(new ActorStyle(100, 200, 30, 0.8f), new TextureRegion(BtngGame.assets.get("icons/fluffy.png", Texture.class)));
        fluffyHeader.clickable.setHandler(fluffyToggle.clickAction);

        // Listeners are attached only after all three toggles exist, since toggled compares
        // against each field.
        soundToggle.setListener(this);
        vibrationToggle.setListener(this);
        fluffyToggle.setListener(this);

        addActor(new LabelActor(new ActorStyle(240, 660, 5, 0.7f, ActionFactory.colorPale), CreditsScreen.font, "Settings"));
        addActor((AnimatedWidget) soundToggle);
        addActor(soundHeader);
        addActor((AnimatedWidget) vibrationToggle);
        addActor(vibrationHeader);
        addActor((AnimatedWidget) fluffyToggle);
        addActor(fluffyHeader);
        // The back button targets result, the same screen passed to super.
        TextButton backButton = new TextButton(new ActorStyle(320, 100, 10, 0.4f), CreditsScreen.font, "Back to\nMain Menu", result);
        IconButton backIcon = new IconButton(new ActorStyle(160, 70, 10, 0.6f), new TextureRegion(BtngGame.assets.get("icons/back.png", Texture.class)));
        addActor(backButton);
        addActor(backIcon);
        backIcon.clickable.setHandler(backButton.clickable);
        layout();
    }

    /**
     * Each check compares identity with one field, so a toggle that is not one of the three
     * changes nothing. For sound and vibration, the global flag is set first and then that flag is
     * saved.
     */
    @Override
    public void toggled(ToggleButton toggle)
    {
        if (toggle == soundToggle)
        {
            BtngGame.soundEnabled = soundToggle.pressed;
            BtngGame.platform.putBoolean("sound", BtngGame.soundEnabled);
        }
        if (toggle == vibrationToggle)
        {
            BtngGame.vibrationEnabled = vibrationToggle.pressed;
            BtngGame.platform.putBoolean("vibrate", BtngGame.vibrationEnabled);
        }
        if (toggle == fluffyToggle)
        {
            // For fluffy, only the stored value changes, and no BtngGame field is set.
            BtngGame.platform.putBoolean("fluffy", fluffyToggle.pressed);
        }
    }
}
