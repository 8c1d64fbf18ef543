/*
 * The home menu. It builds its sub-screens and the button and icon pairs that lead to them, all
 * inside game.overlay. New Game starts play through NewGameButton, and its icon forwards clicks to
 * that button. load lets the back key through and starts a thread that fetches today's top scores
 * and later posts a ticker label. hide catches the back key again.
 */
package com.syvafen.btng.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.syvafen.btng.ActionFactory;
import com.syvafen.btng.ActorStyle;
import com.syvafen.btng.BtngGame;
import com.syvafen.btng.LabelActor;
import com.syvafen.btng.MainScreen;
import com.syvafen.btng.RotatedSprite;
import com.syvafen.btng.screen.IconButton;
import com.syvafen.btng.screen.Screen;
import com.syvafen.btng.screen.TextButton;

public class MainMenuScreen extends Screen
{
    /**
     * Field initializers run before the constructor body, so these screens already exist when the
     * buttons below are given them as targets.
     */
    public SettingsScreen settingsScreen = new SettingsScreen(this);
    public CreditsScreen moreScreen = new CreditsScreen(this);
    public HighscoresScreen rankingScreen = new HighscoresScreen(this);
    /**
     * The ticker label stays null until the first successful fetch. After that,
     * TopScoresDisplayTask replaces it on the render thread each time.
     */
    public LabelActor label;

    public MainMenuScreen(final MainScreen game)
    {
        super(game.overlay);

        // NewGameButton takes no target screen. Its onClick resets the score and starts the HUD
        // instead.
        TextButton playTiles = new NewGameButton(this, new ActorStyle(320, 590, 5), CreditsScreen.font, "New\nGame", game);
        IconButton startIcon = new NewGameIconButton(this, new ActorStyle(100, 562, 5, 1.2f), new TextureRegion(
                BtngGame.assets.get("icons/new_game.png", Texture.class)), playTiles);
        addActor(playTiles);
        addActor(startIcon);

        TextButton settingsButton = new TextButton(new ActorStyle(200, 420, -5, 0.65f), CreditsScreen.font, "Settings", settingsScreen);
        IconButton settingsIcon = new IconButton(new ActorStyle(400, 390, 0, 0.7f), new TextureRegion(
                BtngGame.assets.get("icons/settings.png", Texture.class)));
        addActor(settingsButton);
        addActor(settingsIcon);
        // Here the button's clickable takes the icon's as handler, the opposite direction to the
        // back pair on the help screen.
        settingsButton.clickable.setHandler(settingsIcon.clickable);

        final TextButton highscoresButton = new TextButton(new ActorStyle(270, 287, 5, 0.55f), CreditsScreen.font, "Rankings", rankingScreen);
        RotatedSprite highscoresIconStar = new RotatedSprite(new ActorStyle(75, 270, 10, 0.8f), new TextureRegion(
                BtngGame.assets.get("icons/star.png", Texture.class)));
        // The star is added before the highscores icon at nearly the same spot and gets a one-time
        // spin as its idle action.
        highscoresIconStar.idleAction = ActionFactory.spinOnce();
        IconButton highscoresIcon = new IconButton(new ActorStyle(75, 280, 10, 0.7f), new TextureRegion(
                BtngGame.assets.get("icons/highscores.png", Texture.class)));
        addActor(highscoresIconStar);
        addActor(highscoresIcon);
        addActor(highscoresButton);
        highscoresButton.clickable.setHandler(highscoresIcon.clickable);

        HelpScreen helpScreen = new HelpScreen(this);
        TextButton helpButton = new TextButton(new ActorStyle(350, 140, -5, 0.57f), CreditsScreen.font, "Help\nme!", helpScreen);
        IconButton helpIcon = new IconButton(new ActorStyle(240, 150, -5, 0.7f), new TextureRegion(
                BtngGame.assets.get("icons/help.png", Texture.class)));
        addActor(helpButton);
        addActor(helpIcon);
        helpButton.clickable.setHandler(helpIcon.clickable);

        TextButton moreButton = new TextButton(new ActorStyle(170, 70, 0, 0.5f), CreditsScreen.font, "More...", moreScreen);
        addActor(moreButton);

        layout();
    }

    @Override
    public boolean load()
    {
        super.load();
        // the back key may leave the app from the main menu
        Gdx.input.setCatchBackKey(false);
        // A new loader thread starts on every load. It posts its result through
        // Gdx.app.postRunnable, so the menu shows before the fetch finishes.
        new TopScoresLoader(this).start();
        return true;
    }

    @Override
    public void hide()
    {
        super.hide();
        // Catching is turned back on whenever the menu hides.
        Gdx.input.setCatchBackKey(true);
    }
}
