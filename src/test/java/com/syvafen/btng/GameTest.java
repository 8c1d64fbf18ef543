/*
 * Plays whole games through GameRun under Robolectric and checks the tile numbers, timer, move
 * count, joker, vibration and end screens after each step. Each test first calls GameRun.noServers
 * and then GameRun.start, so the game boots with no score server. quickTap turns an actor's
 * position into touch events on the libGDX view and runs one frame, so dozens of taps fit in a
 * test. The last test checks the clock arithmetic in GameUtils and ScoreCounter directly against
 * the hud's timer.
 */
package com.syvafen.btng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.syvafen.btng.screen.IconButton;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A game as a player plays it: new game, taps, the joker, time's up and the back key; then the rules under it. */
@RunWith(RobolectricTestRunner.class)
public class GameTest {
    @After
    public void stop() {
        // Runs after every test, failed ones included, so servers that a test started never carry
        // over into the next test.
        GameRun.stopServers();
    }

    /** A tap with one frame after it: GameRun.tap waits a second, too long for 60 taps. */
    private static void quickTap(GameRun run, Actor actor) {
        // The actor's origin is turned from stage coordinates into screen pixels, which
        // MotionEvent needs. The down and up events share one timestamp, so the pair is a single
        // tap at one point.
        float[] px = actor.getStage().stageToScreenCoordinates(actor.getX() + actor.getOriginX(), actor.getY() + actor.getOriginY());
        View view = ((AndroidGraphics) Gdx.graphics).getView();
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, px[0], px[1], 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, px[0], px[1], 0));
        // One 16 ms frame lets the stage handle the queued events before the next tap or
        // assertion.
        run.frames(0.016f);
    }

    /** Wrong taps on tile 0 (due only last), each 2 s on the clock. */
    private static void wrongTaps(GameRun run, int count) {
        // Counting runs from 25 down, so on a fresh board a tap on tile 0 is always wrong; 60 such
        // taps put 120 s on the clock.
        for (int n = 0; n < count; n++) quickTap(run, run.main.hud.tiles[0]);
    }

    private static GameRun newGame() throws InterruptedException {
        // noServers must come before start so the game boots without a score server; newGame then
        // opens a fresh board.
        GameRun.noServers();
        GameRun run = GameRun.start();
        run.newGame();
        return run;
    }

    @Test
    public void newGameIsWonFrom25DownTo0() throws Exception {
        GameRun run = newGame();
        GameScreen game = run.main.hud;
        List<String> numbers = new ArrayList<String>();
        for (Bubble tile : game.tiles) numbers.add(tile.number.text);
        // 27 tiles: index k holds the number k for 0 to 25, with exactly one of them shown as "?",
        // and index 26 is the joker tile with empty text.
        assertEquals(27, numbers.size());
        assertEquals(1, Collections.frequency(numbers, "?"));
        for (int k = 0; k < 26; k++) assertTrue(numbers.toString(), numbers.get(k).equals("" + k) || numbers.get(k).equals("?"));
        assertSame(game.jokerTile, game.tiles[26]);
        assertEquals("", numbers.get(26));
        // The clock starts with the board, so some real time has already passed here.
        assertTrue(game.timer.elapsedSeconds() > 0);

        // a wrong tap: 2 s on the clock, the count stays, and a copy of tile 25 flashes over it
        float before = game.timer.elapsedSeconds();
        // The 0.5 s tolerance covers the real time that passes during the tap and its frame.
        quickTap(run, game.tiles[0]);
        assertEquals(before + 2, game.timer.elapsedSeconds(), 0.5f);
        // Robolectric's vibrator shadow records the last vibration length: 50 ms for a wrong tap.
        assertEquals("the tile vibrates", 50, shadowOf(run.activity.getSystemService(Vibrator.class)).getMilliseconds());
        assertEquals(25, game.movesLeft);
        Bubble flashed = null;
        // The flashed copy is the one Bubble on the stage root that is not in the tiles array; its
        // value 25 and its x within 1 of tiles[25] show that it sits over the tile that was due.
        for (Actor actor : game.stage.getRoot().getChildren()) {
            if (actor instanceof Bubble && !Arrays.asList(game.tiles).contains(actor)) flashed = (Bubble) actor;
        }
        assertEquals(25, flashed.value);
        assertEquals(game.tiles[25].getX(), flashed.getX(), 1);

        int joker = game.jokerTile.value;
        // Counting down to just above the joker's value makes it blink; with joker 12 that is the
        // 13 taps 25 to 13.
        for (int value = 25; value > joker; value--) quickTap(run, game.tiles[value]);
        assertTrue(game.jokerTile.animating);
        before = game.timer.elapsedSeconds();
        quickTap(run, game.jokerTile);
        // A tap on the blinking joker takes 5 s off the clock and leaves tiles[joker] still to be
        // tapped in the next loop.
        assertEquals(before - 5, game.timer.elapsedSeconds(), 0.5f);
        for (int value = joker; value >= 0; value--) quickTap(run, game.tiles[value]);
        run.waitForText("You DID it !!");
    }

    @Test
    public void timeUpOffersBothRetriesAndQuit() throws Exception {
        GameRun run = newGame();
        GameScreen game = run.main.hud;
        wrongTaps(run, 58);
        // 116 s and the real time run: not over before 120 s
        assertTrue(game.timer.elapsedSeconds() >= 120 || game.state == 1);
        // Two more wrong taps take the clock past 120 s and end the game.
        wrongTaps(run, 2);
        // Each retry button must restart play: the time's up text disappears, state goes back to
        // 1, a new tiles array is made and the clock reads under 10 s. Then 60 wrong taps end that
        // game too.
        for (String retry : new String[] {"Yes!!!\nHit me!", "Try again?\n\n Come on!\nYou can do\nbetter!"}) {
            run.waitForText("Sorry,\ntime's up...");
            Bubble[] old = game.tiles;
            run.tap(retry);
            assertFalse(run.shows("Sorry,\ntime's up..."));
            assertEquals(1, game.state);
            assertNotSame(old, game.tiles);
            assertTrue(game.timer.elapsedSeconds() < 10);
            wrongTaps(run, 60);
        }
        run.waitForText("Sorry,\ntime's up...");
        run.tap("No, I quit!!");
        assertTrue(run.texts().toString(), run.shows("New\nGame"));
    }

    @Test
    public void backKeyAsksToAbort() throws Exception {
        GameRun.noServers();
        GameRun run = GameRun.start();
        // The game is started from the first IconButton on the home screen instead of run.newGame,
        // so the test waits until state is 1 before pressing back.
        for (AnimatedWidget widget : run.main.homeScreen.children) {
            if (widget instanceof IconButton) {
                run.tap(widget);
                break;
            }
        }
        GameScreen game = run.main.hud;
        run.waitFor(() -> game.state == 1);
        run.back();
        assertTrue(run.texts().toString(), run.shows("Abort Game?"));
        run.tap("No!");
        assertFalse(run.shows("Abort Game?"));
        // After "No!" the game goes on: a tap on 25 counts (movesLeft 24) and tile 0 keeps full
        // alpha.
        run.tapTile(25);
        assertEquals(24, game.movesLeft);
        assertEquals(1, game.tiles[0].getColor().a, 0.01f);
        run.back();
        run.tap("Yes!");
        assertEquals(3, game.state);
        assertTrue(run.texts().toString(), run.shows("New\nGame"));
    }

    @Test
    public void aCountedTileIsDisabled() throws Exception {
        GameRun run = newGame();
        GameScreen game = run.main.hud;
        // Once 25 has been counted its tile stops taking touches, so the second tap changes
        // neither movesLeft nor the clock.
        quickTap(run, game.tiles[25]);
        assertSame(Touchable.disabled, game.tiles[25].getTouchable());
        float before = game.timer.elapsedSeconds();
        quickTap(run, game.tiles[25]);
        assertEquals(24, game.movesLeft);
        assertEquals(before, game.timer.elapsedSeconds(), 0.5f);
    }

    @Test
    public void jokerAnswersOnlyWhileBlinking() throws Exception {
        GameRun run = newGame();
        GameScreen game = run.main.hud;
        int joker = game.jokerTile.value;
        float before = game.timer.elapsedSeconds();
        // Before it blinks, a tap on the joker leaves the clock as it was.
        quickTap(run, game.jokerTile);
        assertEquals(before, game.timer.elapsedSeconds(), 0.5f);
        // The loop stops at joker + 2, so the joker is not blinking yet; the tap on joker + 1
        // starts it. With joker 12: taps 25 to 14, then the tap on 13.
        for (int value = 25; value > joker + 1; value--) quickTap(run, game.tiles[value]);
        assertFalse(game.jokerTile.animating);
        quickTap(run, game.tiles[joker + 1]);
        assertTrue(game.jokerTile.animating);
        quickTap(run, game.jokerTile);
        // once it has answered it stops blinking, and it never counts as the tile due
        before = game.timer.elapsedSeconds();
        quickTap(run, game.jokerTile);
        assertEquals(before, game.timer.elapsedSeconds(), 0.5f);
        // 25 - joker correct taps leave joker moves; the joker's own tap never lowers the count.
        assertEquals(joker, game.movesLeft);
    }

    @Test
    public void clockClampsAndPointsAreTheMillisecondsLeft() {
        // toMillis gives the milliseconds left of 120000 after the given elapsed seconds, clamped
        // to 0..120000: 30 s gives 90000. toSeconds goes the other way and clamps to 0..120: 90000
        // ms left gives 30 s, and -1000 would give 121, clamped to 120.
        assertEquals(120000, GameUtils.toMillis(-5));
        assertEquals(90000, GameUtils.toMillis(30));
        assertEquals(0, GameUtils.toMillis(130));
        assertEquals(120, GameUtils.toSeconds(-1000), 0);
        assertEquals(30, GameUtils.toSeconds(90000), 0);
        assertEquals(0, GameUtils.toSeconds(130000), 0);
        GameRun.noServers();
        GameScreen game = GameRun.start().main.hud;
        // createBubble ties the counter to the hud's timer: 32.5 - 5 = 27.5 s gives 120000 - 27500
        // = 92500 points. After 30 more seconds off, the time is -2.5 s and the points clamp at
        // 120000.
        ScoreCounter score = new ScoreCounter();
        score.createBubble(game, 0, 0, 10, 10);
        game.timer.addTime(32.5f);
        game.timer.subtractTime(5);
        assertEquals(27.5f, score.getTime(), 0.001f);
        assertEquals(92500, score.getPoints());
        game.timer.subtractTime(30);
        assertEquals(-2.5f, score.getTime(), 0.001f);
        assertEquals(120000, score.getPoints());
    }
}
