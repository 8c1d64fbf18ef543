/*
 * Starts the servers and the game, waits for the main-menu ticker text starting with "+++", prints
 * each text on the stage on one line, then stops the servers.
 */
package com.syvafen.btng;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start: the stand-in servers on this machine, GameAndroid built by Robolectric, a few seconds of frames, then what the stage shows. */
@RunWith(RobolectricTestRunner.class)
public class StartGame {
    @Test
    public void start() throws Exception {
        GameRun.servers();
        GameRun run = GameRun.start();
        run.waitFor(() -> run.texts().stream().anyMatch(text -> text.startsWith("+++")));
        for (String text : run.texts()) {
            System.out.println(text.replace('\n', ' '));
        }
        GameRun.stopServers();
    }
}
