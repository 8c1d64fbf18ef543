/*
 * Application entry for the game: the constructor stores the platform, score session and store
 * type, create builds every shared resource into public static fields, and the remaining lifecycle
 * calls pass straight to the MainScreen made last. Screens and other classes read those statics
 * directly, so only one game instance can be live at a time and nothing may touch them before
 * create has run. Score services are layered on the one session: LocalScores for the device
 * tables, GlobalScores for the online board and FacebookSync for friends.
 */
package com.syvafen.btng;

import com.a.a.ScoresClient;
import com.a.b.Leaderboard;
import com.a.b.ScoreList;
import com.a.b.a.FacebookSync;
import com.a.b.a.GlobalScores;
import com.a.b.a.LocalScores;
import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;

/**
 * The game: loads the font, textures, sounds, settings and score services, then renders MainScreen
 * every frame.
 */
public class BtngGame implements ApplicationListener
{
    public static final String GAME_ID = "btng";
    public static final String SCORE_KEY = "0nlFuw49O1BrPxxPjzPtUg==";
    public static final String FACEBOOK_APP_ID = "318260861543167";

    static final String[] TEXTURES = { "background_image.png", "tapField.png", "joker.png", "key.png",
	    "icons/yes.png", "icons/no.png", "icons/back.png", "icons/local.png", "icons/friends.png",
	    "icons/global.png", "icons/new_game.png", "icons/settings.png", "icons/star.png",
	    "icons/highscores.png", "icons/help.png", "icons/sound.png", "icons/vibration.png", "icons/fluffy.png" };

    public static BitmapFont font;
    public static AssetManager assets;
    public static GameAndroid platform;
    public static ScoresClient scoreSession;
    public static FacebookSync scoreAdapter;
    public static LocalScores scoreboard;
    public static GlobalScores cloudStore;
    public static boolean soundEnabled;
    public static boolean vibrationEnabled;
    public static int storeType;
    public static Sound clickSound;
    public static Sound flashSound;
    public static Sound noSound;
    public static Sound blingSound;
    public static Sound schSound;
    public static Sound finishSound;

    public MainScreen screen;

    /**
     * Writes into static fields, so a second instance would replace the first one's platform,
     * session and store type.
     */
    public BtngGame(GameAndroid platform, ScoresClient scoreSession, int storeType)
    {
	BtngGame.platform = platform;
	BtngGame.scoreSession = scoreSession;
	BtngGame.storeType = storeType;
    }

    @Override
    public void create()
    {
	font = new BitmapFont();
	assets = new AssetManager();
	// Each texture is queued under its own file name, which is also the key screens later pass to
	// assets.get.
	for (String name : TEXTURES) {
	    assets.load(name, Texture.class);
	}
	String[] sounds = { "click", "flash", "no", "bling", "sch", "finish" };
	// Sound files follow the sounds/<name>.wav pattern, so the six keys fetched below match these
	// names.
	for (String name : sounds) {
	    assets.load("sounds/" + name + ".wav", Sound.class);
	}
	assets.update();
	clickSound = assets.get("sounds/click.wav", Sound.class);
	flashSound = assets.get("sounds/flash.wav", Sound.class);
	noSound = assets.get("sounds/no.wav", Sound.class);
	blingSound = assets.get("sounds/bling.wav", Sound.class);
	schSound = assets.get("sounds/sch.wav", Sound.class);
	finishSound = assets.get("sounds/finish.wav", Sound.class);

	// Both settings default to on at a first launch, when nothing has yet been stored under these
	// keys.
	soundEnabled = platform.getBoolean("sound", true);
	vibrationEnabled = platform.getBoolean("vibrate", true);

	scoreboard = new LocalScores(scoreSession);
	// the first table is the private league
	if (!scoreboard.load() || scoreboard.tables.isEmpty()) {
	    // Added both when loading fails and when it succeeds with no tables, so afterwards tables
	    // is never empty and index 0 holds this league.
	    scoreboard.tables.add(new Leaderboard("private", "Private League", 20, new ScoreList()));
	}
	scoreboard.loadPlayerName();
	cloudStore = new GlobalScores(scoreSession, GAME_ID, SCORE_KEY);
	scoreAdapter = new FacebookSync(scoreSession);
	// The app id is set after construction, so FacebookSync holds no id until this line runs.
	scoreAdapter.appId = FACEBOOK_APP_ID;

	screen = new MainScreen();
    }

    @Override
    public void render()
    {
	// Passes the seconds since the previous frame, as the libGDX backend measures them.
	screen.render(Gdx.graphics.getDeltaTime());
    }

    @Override
    public void resize(int width, int height)
    {
	screen.resize(width, height);
    }

    @Override
    public void pause()
    {
	screen.pause();
    }

    @Override
    public void resume()
    {
	screen.resume();
    }

    @Override
    public void dispose()
    {
	screen.hide();
    }
}
