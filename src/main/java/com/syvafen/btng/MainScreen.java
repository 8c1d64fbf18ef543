/*
 * Top-level libGDX Screen that builds a shared actor group holding a background sprite and 26
 * randomly placed labels. It creates the menu, win, game-over and game screens, then shows either
 * a rate prompt or the home menu. As the GameCallback, it switches the overlay to the win,
 * game-over or home screen on win, timeout and fail. Each render advances BtngGame.assets and
 * clears to white or black according to a settings toggle. It then updates the game screen before
 * the overlay. The constructor reads background_image.png from BtngGame.assets at once, so that
 * asset must be available before MainScreen is built.
 */
package com.syvafen.btng;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.syvafen.btng.screen.ScreenManager;
import com.syvafen.btng.screens.GameOverMenu;
import com.syvafen.btng.screens.MainMenuScreen;
import com.syvafen.btng.screens.RatePromptScreen;
import com.syvafen.btng.screens.WinScreen;

public class MainScreen implements Screen, GameCallback {
    /**
     * overlay switches screens, and its stage backs the ActorGroup built in the constructor.
     */
    public ScreenManager overlay = new ScreenManager();
    public ActorGroup stage;

    public MainMenuScreen homeScreen;
    public WinScreen winScreen;
    public GameOverMenu gameOverScreen;
    /**
     * hud is updated on every render, even while another screen is shown in the overlay.
     */
    public GameScreen hud;

    public MainScreen() {
        overlay.batch = BtngGame.font;
        stage = new ActorGroup(overlay.stage);
        overlay.setInput(stage);
        Texture background_texture = BtngGame.assets.get("background_image.png", Texture.class);
        // The background gets position 0, 0, and a 2 in the slot where each star gets a random
        // value in [0.5, 1.5). Its colour starts fully transparent.
        RotatedSprite background = new RotatedSprite(new ActorStyle(0.0f, 0.0f, 0, 2, new Color(0, 0, 0, 0)), new TextureRegion(background_texture));
        background.setOrigin(70, 70);
        // Shimmer is the idle provider and flashShimmer the show provider, which starts from
        // transparent white and then reuses shimmer's values. The hide provider is fadeOut(0).
        background.idleAction = ActionFactory.shimmer();
        background.hideAction = ActionFactory.fadeOut(0);
        background.showAction = ActionFactory.flashShimmer();
        stage.addActor(background);
        for (int i = 0; i < 26; i++) {
            float[] hsv = new float[3];
            // The array named hsv receives the output. Hue and saturation are random, and the
            // value 1 keeps every star colour at full brightness.
            GameUtils.hsvToRgb((float) Math.random(), (float) Math.random(), 1.0f, hsv);
            // x lies in [-250, 250), y in [-450, 450) and the third value in [0, 360). The fourth
            // lies in [0.5, 1.5), and the alpha is 0.5. The label text is the loop index, "0" to
            // "25".
            LabelActor star = new LabelActor(new ActorStyle((float) (Math.random() - 0.5) * 500, (float) (Math.random() - 0.5) * 900, (float) (Math.random() * 360), (float) (Math.random() + 0.5), new Color(hsv[0], hsv[1], hsv[2], 0.5f)), BtngGame.font, "" + i);
            // Every factory call returns a new object, so each star gets its own provider
            // instances.
            star.showAction = ActionFactory.driftingStar();
            star.hideAction = ActionFactory.fadeOut(0);
            star.idleAction = ActionFactory.orbit();
            stage.addActor(star);
        }
        // Each sub-screen receives this screen, so it can reach overlay, stage and the other
        // screens through the public fields.
        this.homeScreen = new MainMenuScreen(this);
        this.winScreen = new WinScreen(this);
        this.gameOverScreen = new GameOverMenu(this);
        this.hud = new GameScreen(this);
        // Routes the game screen's win, timeout and fail events to the three methods below.
        hud.setCallback(this);
        // Only one of the two is shown first. homeScreen is built either way, which render needs
        // because it reads homeScreen.settingsScreen on every frame.
        if (BtngGame.platform.isRatePromptDue()) {
            overlay.setScreen(new RatePromptScreen(this));
        } else {
            overlay.setScreen(this.homeScreen);
        }
    }

    /**
     * The lifecycle hooks below do nothing; all per-frame work is in render.
     */
    @Override
    public void resize(int width, int height) {
    }

    @Override
    public void show() {

    }

    @Override
    public void hide() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void onWin() {
        overlay.setScreen(winScreen);
    }

    @Override
    public void onTimeout() {
        overlay.setScreen(gameOverScreen);
    }

    @Override
    public void onFail() {
        // A failure returns to the home screen, whereas a timeout shows the game-over screen.
        overlay.setScreen(homeScreen);
    }

    @Override
    public void render(float delta) {
        // Runs once per frame, before clearing and updating.
        BtngGame.assets.update();
        // Clears to opaque white while the toggle is pressed, otherwise to opaque black.
        if (homeScreen.settingsScreen.fluffyToggle.pressed) {
            Gdx.gl.glClearColor(1, 1, 1, 1);
        } else {
            Gdx.gl.glClearColor(0, 0, 0, 1);
        }
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        // hud.update runs before overlay.update, so within a frame the game screen is handled
        // first.
        hud.update(delta);
        overlay.update(delta);
    }

}
