/*
 * Walks the menus through GameRun and checks what the stage shows through run.shows and run.texts.
 * Tests that depend on a setting or on the launch count write them to the "GameAndroid"
 * preferences before GameRun.start, because the game reads those values when it boots. A second
 * GameRun.start in the same test reads what the first run saved, which is how the tests check that
 * settings and rate-prompt answers persist. Link buttons are checked through the next activity
 * that Robolectric recorded as started.
 */
package com.syvafen.btng;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Vibrator;

import com.badlogic.gdx.Gdx;
import com.syvafen.btng.screen.IconButton;
import com.syvafen.btng.screen.Screen;
import com.syvafen.btng.screen.TextButton;
import com.syvafen.btng.screens.PleaseWaitScreen;
import com.syvafen.btng.screens.SettingsScreen;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The menus as a player walks them: start, settings, help, credits, the back key and the rate prompt. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {
    @After
    public void stop() {
        GameRun.stopServers();
    }

    /**
     * The preferences file the game reads at boot; mode 0 is MODE_PRIVATE.
     */
    static SharedPreferences gamePrefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("GameAndroid", 0);
    }

    static String openedUrl(GameRun run) {
        // Takes the next intent the activity started, requires it to be ACTION_VIEW and returns
        // its data URI. Each call consumes one intent, so the calls follow the taps in order.
        Intent intent = shadowOf(run.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        return intent.getDataString();
    }

    @Test
    public void startShowsTheMainMenu() {
        GameRun.noServers();
        GameRun run = GameRun.start();
        for (String text : new String[] {"New\nGame", "Settings", "Rankings", "Help\nme!", "More..."}) {
            assertTrue(text + " in " + run.texts(), run.shows(text));
        }
        int icons = 0;
        // Only direct children of the overlay's root are counted, and four of them must be
        // IconButtons.
        for (Object actor : run.main.overlay.stage.getRoot().getChildren()) {
            if (actor instanceof IconButton) icons++;
        }
        assertEquals(4, icons);
        // the background and the 26 stars
        assertTrue(run.shows("25"));
        assertTrue(run.main.stage.children.get(0) instanceof RotatedSprite);
    }

    @Test
    public void backKeyReturnsToTheScreenBefore() {
        GameRun.noServers();
        GameRun run = GameRun.start();
        run.tap("Rankings");
        assertTrue(run.texts().toString(), run.shows("Highscores!"));
        run.tap("Private\nLeague");
        assertTrue(run.texts().toString(), run.shows("Top 20 of\nPrivate League!"));
        // Each back press leaves one screen: the league list goes back to Highscores, then
        // Highscores goes back to the main menu, and on the main menu back finishes the activity.
        run.back();
        assertTrue(run.texts().toString(), run.shows("Highscores!"));
        run.back();
        assertTrue(run.texts().toString(), run.shows("New\nGame"));
        assertFalse(run.shows("Highscores!"));
        // the main menu lets the back key leave the game
        run.back();
        assertTrue(run.activity.isFinishing());
    }

    static boolean[] pressed(SettingsScreen settings) {
        // The order is sound, vibration, fluffy, which matches the expected arrays below.
        return new boolean[] {settings.soundToggle.pressed, settings.vibrationToggle.pressed, settings.fluffyToggle.pressed};
    }

    @Test
    public void settingsShowFlipKeepAndTakeEffect() throws Exception {
        GameRun.noServers();
        // Sound is written as off before boot. Vibration and fluffy are not written, so their
        // defaults give {false, true, false}.
        gamePrefs().edit().putBoolean("sound", false).commit();
        GameRun run = GameRun.start();
        run.tap("Settings");
        SettingsScreen settings = run.main.homeScreen.settingsScreen;
        assertArrayEquals(new boolean[] {false, true, false}, pressed(settings));
        // With sound off, tapping a toggle must not play the click.
        int clicks = BtngGame.clickSound.playCount;
        run.tap("Vibration\nenabled");
        assertEquals("no sound while sound is off", clicks, BtngGame.clickSound.playCount);
        // the sound icon beside the toggle
        run.tap(run.main.overlay.stage, 370, 480);
        run.tap("Fluffy!");
        assertArrayEquals(new boolean[] {true, false, true}, pressed(settings));
        // Fluffy sets the clear colour's red channel to 1, the white background.
        assertEquals("Fluffy's white background", 1f, Gdx.gl.clearColor[0], 0);

        // A new start must apply the saved flags at boot: the clear colour, a click when Settings
        // is tapped now that sound is on, and no vibration when tile 0 is tapped wrong.
        run = GameRun.start();
        assertArrayEquals("kept across a restart", new boolean[] {true, false, true}, pressed(run.main.homeScreen.settingsScreen));
        assertTrue(BtngGame.soundEnabled);
        assertFalse(BtngGame.vibrationEnabled);
        assertEquals(1f, Gdx.gl.clearColor[0], 0);
        clicks = BtngGame.clickSound.playCount;
        run.tap("Settings");
        assertTrue(BtngGame.clickSound.playCount > clicks);
        run.back();
        run.newGame();
        run.tap(run.main.hud.tiles[0]);
        assertEquals("no tile vibration", 0, shadowOf(run.activity.getSystemService(Vibrator.class)).getMilliseconds());
    }

    @Test
    public void helpAndCreditsShowTheirTextsAndLinks() {
        GameRun.noServers();
        GameRun run = GameRun.start();
        run.tap("Help\nme!");
        assertTrue(run.texts().toString(), run.shows("Tap all numbers from\n25 down to 0\n as fast as you can!"));
        run.tap("Back to\nMain Menu");
        run.tap("More...");
        assertTrue(run.texts().toString(), run.shows("Big thanks go to:"));
        run.tap("More from\nthe Author!");
        assertEquals("market://search?q=pub:Jane+Doe", openedUrl(run));
        run.tap("LibGDX");
        assertEquals("http://libgdx.badlogicgames.com", openedUrl(run));
        run.tap("Back to\nMain Menu");
        assertTrue(run.texts().toString(), run.shows("New\nGame"));
    }

    @Test
    public void ratePromptOpensTheRatingPageOrAsksLaterOrNever() {
        GameRun.noServers();
        // Launches set to 4, so the prompt shows at this start. Rating, and then "Not now" or
        // "never", must each decide whether later starts show it.
        gamePrefs().edit().putInt("launches", 4).commit();
        GameRun run = GameRun.start();
        assertTrue(run.texts().toString(), run.shows(".. RATE me?...\npleeeaase?"));
        assertFalse(run.shows("New\nGame"));
        run.tap("OK, ok,..");
        assertEquals("market://details?id=com.syvafen.btng", openedUrl(run));
        assertTrue(run.shows("New\nGame"));
        // After rating, the next start shows no prompt.
        assertFalse("rated: never again", GameRun.start().shows(".. RATE me?...\npleeeaase?"));

        gamePrefs().edit().clear().putInt("launches", 4).commit();
        run = GameRun.start();
        run.tap("Not now!!\nI'm busy!");
        assertTrue(run.shows("New\nGame"));
        // "Not now" at launch 5 hides the prompt for launches 6 to 9 and shows it again at 10.
        for (int launch = 6; launch < 10; launch++) {
            assertFalse("later, not at launch " + launch, GameRun.start().shows(".. RATE me?...\npleeeaase?"));
        }
        run = GameRun.start();
        assertTrue("again at launch 10", run.shows(".. RATE me?...\npleeeaase?"));
        run.tap("NEVER! ask\nme AGAIN!!");
        run.tap("Not now!!\nI'm busy!");
        // After "never" the prompt stays away past launch 15, when "Not now" at launch 10 would
        // have brought it back.
        for (int launch = 11; launch < 16; launch++) {
            assertFalse("never, launch " + launch, GameRun.start().shows(".. RATE me?...\npleeeaase?"));
        }
    }

    @Test
    public void aLoadThatThrowsGoesBackToTheFallback() throws Exception {
        GameRun.noServers();
        GameRun run = GameRun.start();
        // A screen whose load throws. threaded makes the overlay run load away from the frame
        // loop, previous is the please-wait screen shown meanwhile and next is where a successful
        // load would lead. After the throw the home screen must show and never the rankings.
        Screen broken = new Screen(run.main.homeScreen) {
            @Override
            public boolean load() {
                throw new IllegalStateException();
            }
        };
        broken.threaded = true;
        broken.previous = new PleaseWaitScreen(run.main.homeScreen, "Please Wait...");
        broken.next = run.main.homeScreen.rankingScreen;
        run.main.overlay.setScreen(broken);
        run.waitFor(() -> !run.shows("Please Wait..."));
        assertTrue(run.texts().toString(), run.shows("New\nGame"));
        assertFalse(run.shows("Highscores!"));
    }

    @Test
    public void aNewHandlerReplacesTheOldOne() {
        GameRun.noServers();
        GameRun run = GameRun.start();
        int[] clicks = {0};
        Screen probe = new Screen(run.main.homeScreen);
        // The button is built with rankingScreen as its handler and then given moreScreen. One tap
        // runs the onClick override once and opens moreScreen ("Big thanks go to:"), so the second
        // handler replaced the first.
        TextButton button = new TextButton(new ActorStyle(240, 400, 0, 0.5f), BtngGame.font, "Go", run.main.homeScreen.rankingScreen) {
            @Override
            public void onClick() {
                clicks[0]++;
            }
        };
        button.setHandler(run.main.homeScreen.moreScreen);
        probe.addActor(button);
        probe.layout();
        run.main.overlay.setScreen(probe);
        // 1.5 s of frames lets the probe screen finish appearing before the tap.
        run.frames(1.5f);
        run.tap("Go");
        assertEquals(1, clicks[0]);
        assertTrue(run.texts().toString(), run.shows("Big thanks go to:"));
    }
}
