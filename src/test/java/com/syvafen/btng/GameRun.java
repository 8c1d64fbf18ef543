/*
 * Test driver for the whole app. Static helpers start or disable the local Leaderboard and Graph
 * servers and write their addresses into the score settings; start builds the activity under
 * Robolectric; and instance methods advance time, send real touch and key events to the game view,
 * and read the labels shown. Time moves only when frames is called, which idles the main looper in
 * 16 ms steps, so every tap, drag or wait ends by running frames to let animations and posted
 * tasks finish.
 */
package com.syvafen.btng;

import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;

import java.io.File;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import standin.GraphServer;
import standin.LeaderboardServer;

/** Plays GameAndroid under Robolectric as a player would: frames, touches on its view, the back key, and what the stages show. */
class GameRun {
    /**
     * Static so that stopServers can stop them from any test's teardown.
     */
    static LeaderboardServer leaderboard;
    static GraphServer graph;

    GameAndroid activity;
    MainScreen main;

    /**
     * Holds the leaderboard_url and graph_url settings that the score clients connect to.
     */
    static SharedPreferences scorePrefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("simplyscores", 0);
    }

    /** Fresh stand-in servers on this machine, with the settings pointing at them. */
    static void servers() throws Exception {
        // Stopping first frees any servers left over from an earlier call.
        stopServers();
        // The leaderboard server gets the raw bytes of the game's Base64 SCORE_KEY, the same key
        // GlobalScores is given.
        leaderboard = new LeaderboardServer(Base64.getDecoder().decode(BtngGame.SCORE_KEY));
        graph = new GraphServer(new File("stubs/standin/graph.json"));
        leaderboard.start();
        graph.start();
        // Tests call this before start, so the clients see these addresses from their first
        // request.
        scorePrefs().edit().putString("leaderboard_url", leaderboard.url()).putString("graph_url", graph.url()).commit();
    }

    /** Points both clients at a port where nothing answers. */
    static void noServers() {
        scorePrefs().edit().putString("leaderboard_url", "http://127.0.0.1:9/").putString("graph_url", "http://127.0.0.1:9/").commit();
    }

    static void stopServers() {
        if (leaderboard != null) leaderboard.stop();
        if (graph != null) graph.stop();
        leaderboard = null;
        graph = null;
    }

    static GameRun start() {
        GameRun run = new GameRun();
        // setup drives the activity through its creation lifecycle, which runs
        // GameAndroid.onCreate and therefore initialize.
        run.activity = Robolectric.buildActivity(GameAndroid.class).setup().get();
        run.main = ((BtngGame) run.activity.getApplicationListener()).screen;
        // Two seconds of frames let the game's create and first renders settle before a test acts.
        run.frames(2);
        return run;
    }

    void frames(float seconds) {
        // The step count is the smallest whole number not below seconds*1000/16: 1 s gives 63
        // steps (1008 ms), 0.05 s gives 4 (64 ms) and 0.016 s gives 1.
        for (int n = 0; n < seconds * 1000 / 16; n++) {
            // Idling advances Robolectric's clock and runs any main-looper tasks that fall due,
            // such as those posted through GameAndroid's handler.
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
        }
    }

    /** Advances frames, giving loader threads real time, until the condition holds. */
    void waitFor(BooleanSupplier condition) throws InterruptedException {
        // A real-time deadline of 15 s, since the awaited work may run on other threads.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out; the stage shows " + texts(), System.currentTimeMillis() < end);
            // The short sleep gives those threads wall-clock time between batches of frames.
            Thread.sleep(5);
            frames(0.05f);
        }
        // Once the condition holds, 1.5 s more of frames let transitions finish.
        frames(1.5f);
    }

    void waitForText(String text) throws InterruptedException {
        waitFor(() -> label(text) != null);
    }

    /** The texts of the shown labels on the menu stage and the game stage. */
    List<String> texts() {
        List<String> texts = new ArrayList<String>();
        for (LabelActor label : labels()) texts.add(label.text);
        return texts;
    }

    List<LabelActor> labels() {
        List<LabelActor> labels = new ArrayList<LabelActor>();
        // Overlay labels come first and the HUD's after them; tests index into this order.
        collect(main.overlay.stage.getRoot(), labels);
        collect(main.hud.stage.getRoot(), labels);
        return labels;
    }

    private void collect(Group group, List<LabelActor> labels) {
        for (Actor actor : group.getChildren()) {
            // A hidden widget is skipped together with all its children, so labels inside it never
            // count.
            if (actor instanceof AnimatedWidget && !((AnimatedWidget) actor).shown) continue;
            if (actor instanceof LabelActor) labels.add((LabelActor) actor);
            // Recursing into groups finds labels nested in tiles, keys and other widgets.
            if (actor instanceof Group) collect((Group) actor, labels);
        }
    }

    LabelActor label(String text) {
        for (LabelActor label : labels()) {
            // When several labels share a text, the first one in stage order wins.
            if (label.text.equals(text)) return label;
        }
        return null;
    }

    boolean shows(String text) {
        return label(text) != null;
    }

    /** Taps the middle of the shown label with this text. */
    void tap(String text) {
        LabelActor label = label(text);
        // Fails with the full list of shown texts when the label is missing.
        assertTrue("no " + text + " in " + texts(), label != null);
        tap(label);
    }

    void tap(Actor actor) {
        // Taps the actor's origin point, its position plus origin, on its own stage.
        tap(actor.getStage(), actor.getX() + actor.getOriginX(), actor.getY() + actor.getOriginY());
    }

    void tap(Stage stage, float x, float y) {
        // Stage coordinates are converted to screen pixels, so the event passes through the view
        // as a real finger would.
        float[] px = stage.stageToScreenCoordinates(x, y);
        View view = ((AndroidGraphics) Gdx.graphics).getView();
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, px[0], px[1], 0));
        // A few frames between down and up let the select stage start; the up is stamped 50 ms
        // after the down.
        frames(0.05f);
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, px[0], px[1], 0));
        // A full second after release lets the press animation and any screen change run.
        frames(1);
    }

    void drag(Stage stage, float x, float fromY, float toY) {
        View view = ((AndroidGraphics) Gdx.graphics).getView();
        long t = SystemClock.uptimeMillis();
        float[] px = stage.stageToScreenCoordinates(x, fromY);
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, px[0], px[1], 0));
        for (int step = 1; step <= 10; step++) {
            // Ten even moves from fromY to toY, one frame apart, the last one ending on the
            // release point.
            px = stage.stageToScreenCoordinates(x, fromY + (toY - fromY) * step / 10);
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + step * 16, MotionEvent.ACTION_MOVE, px[0], px[1], 0));
            frames(0.016f);
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, px[0], px[1], 0));
        frames(1);
    }

    void back() {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        frames(1.5f);
    }

    /** Starts a game from the menu. */
    void newGame() throws InterruptedException {
        tap("New\nGame");
        waitFor(() -> main.hud.tiles != null && main.hud.state == 1);
    }

    /** Taps the tile that shows this value. */
    void tapTile(int value) {
        tap(main.hud.tiles[value]);
    }

    /** Taps 25 down to 0 in order. */
    void winGame() {
        // Makes 26 taps of about 1.07 s of frames each (4 + 63 steps of 16 ms), about 27.9 s in
        // all.
        for (int value = 25; value >= 0; value--) tapTile(value);
        frames(1);
    }
}
