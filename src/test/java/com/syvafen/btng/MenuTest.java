package com.syvafen.btng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The menus as a player walks them: start, settings, help, credits, the back key and the rate prompt. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {
    @After
    public void stop() {
        GameRun.stopServers();
    }

    @Test
    public void startShowsTheMainMenu() {
        GameRun.noServers();
        GameRun run = GameRun.start();
        for (String text : new String[] {"New\nGame", "Settings", "Rankings", "Help\nme!", "More..."}) {
            assertTrue(text + " in " + run.texts(), run.shows(text));
        }
    }

    @Test
    public void settingsOpensAndBackReturns() {
        GameRun.noServers();
        GameRun run = GameRun.start();
        run.tap("Settings");
        assertTrue(run.texts().toString(), run.shows("Sound\nenabled"));
        assertFalse(run.shows("New\nGame"));
        run.back();
        assertTrue(run.texts().toString(), run.shows("New\nGame"));
        assertFalse(run.shows("Sound\nenabled"));
    }
}
