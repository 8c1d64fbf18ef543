/*
 * End-to-end checks of the Facebook features. Each test starts the activity through GameRun after
 * pointing the score clients either at fresh local servers or at an address where nothing answers.
 * Tests tap labels by their text, wait for screens to appear, and then assert on the labels shown
 * and on what the local Graph server has stored, read back through the graph helper. Two tests
 * call FacebookSync directly to check the score upload rules and the parsing of users.
 */
package com.syvafen.btng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.a.b.Score;
import com.a.b.a.FacebookSync;
import com.a.b.a.FacebookUser;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.syvafen.btng.screens.ConnectionFailedScreen;
import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Facebook league, friend invitations, the Facebook score upload and the ad banner retry. */
@RunWith(RobolectricTestRunner.class)
public class FacebookTest {
    @After
    public void stop() {
        // Servers are stopped after every test, so the next test can start fresh ones.
        GameRun.stopServers();
    }

    /** The shown pictures of the scrolling rows. */
    private static List<RotatedSprite> pictures(GameRun run) {
        List<RotatedSprite> sprites = new ArrayList<RotatedSprite>();
        for (Actor actor : run.main.overlay.stage.getRoot().getChildren()) {
            // Only sprites that sit directly on the overlay root, have a parentGroup and are shown
            // count, in the order they were added.
            if (actor instanceof RotatedSprite && ((RotatedSprite) actor).parentGroup != null && ((RotatedSprite) actor).shown) sprites.add((RotatedSprite) actor);
        }
        return sprites;
    }

    /** What the Graph stand-in answers to a GET of path (a query that ends in ? or &). */
    private static String graph(String path) {
        // The token t matches the one the direct FacebookSync tests set by hand.
        try (InputStream in = new URL(GameRun.graph.url() + path + "access_token=t").openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static GameRun league() throws Exception {
        GameRun run = GameRun.start();
        run.tap("Rankings");
        run.tap("Facebook\nLeague");
        // Waits on the heading with its exclamation mark, which differs from the button text just
        // tapped.
        run.waitForText("Facebook\nLeague!");
        return run;
    }

    @Test
    public void leagueShowsFriendsBestFirstAndLogsOut() throws Exception {
        GameRun.servers();
        GameRun run = league();
        List<String> texts = run.texts();
        // Labels 26 to 31 are the three rows, best first; each points value plus its time makes
        // the 120 s clock, e.g. 81500 + 38500 ms = 120000.
        assertEquals(texts.toString(), Arrays.asList("Kim Lane (kim.lane)", "81500 Pts\n(38.500s)", "Alex Moore (alex.moore)",
                "64250 Pts\n(55.750s)", "Lee Stone (lee.stone)", "42125 Pts\n(77.875s)"), texts.subList(26, 32));
        // Pictures arrive on loader threads, so the test waits until every shown sprite has a
        // region.
        run.waitFor(() -> pictures(run).stream().allMatch(sprite -> sprite.region != null));
        assertEquals(3, pictures(run).size());
        assertEquals(50, pictures(run).get(0).region.getTexture().getWidth());
        // The picture is also cached on disk, with its percent-encoded URL as the file name.
        assertTrue(new File(run.activity.getCacheDir(), BtngGame.scoreAdapter.scores.get(0).user.encodedPictureUrl()).isFile());
        run.tap("Logout");
        assertTrue(run.texts().toString(), run.shows("Highscores!"));
        assertFalse(run.activity.facebook.isSessionValid());
        assertNull(BtngGame.scoreAdapter.accessToken);
    }

    @Test
    public void leagueWithoutServerShowsConnectionFailed() throws Exception {
        GameRun.noServers();
        GameRun run = GameRun.start();
        run.tap("Rankings");
        run.tap("Facebook\nLeague");
        run.waitForText("Connection\nfailed!\nTry again?");
        // OK retries the login, which fails again against the dead address and shows the same
        // screen.
        run.tap("OK!");
        run.waitForText("Connection\nfailed!\nTry again?");
        run.tap("Nooo!!");
        assertTrue(run.texts().toString(), run.shows("Highscores!"));
        // a cancelled login shows it too
        new FacebookLoginListener(null, null, new ConnectionFailedScreen(run.main.homeScreen, run.main.homeScreen)).onCancel();
        // One second of frames lets the screen change from the cancelled login take effect.
        run.frames(1);
        assertTrue(run.texts().toString(), run.shows("Connection\nfailed!\nTry again?"));
    }

    @Test
    public void inviteSendsTickedFriends() throws Exception {
        GameRun.servers();
        GameRun run = league();
        run.tap("Invite\nFriends...");
        run.waitForText("Select\nFriends!");
        // No friend is ticked yet, so the send button is not offered; a second tap on the same
        // name unticks it again.
        assertFalse(run.shows("Invite!"));
        run.tap("Alex Moore (alex.moore)");
        assertTrue(run.shows("Invite!"));
        run.tap("Alex Moore (alex.moore)");
        assertFalse(run.shows("Invite!"));
        run.tap(pictures(run).get(2)); // Kim Lane's picture
        // Repointing graph_url in the middle of the run makes the next send fail, so Invitation
        // failed! shows before the picker returns.
        GameRun.scorePrefs().edit().putString("graph_url", "http://127.0.0.1:9/").commit();
        run.tap("Invite!");
        assertTrue(run.texts().toString(), run.shows("Invitation\nfailed!"));
        run.waitForText("Invite!");
        GameRun.scorePrefs().edit().putString("graph_url", GameRun.graph.url()).commit();
        run.tap("Invite!");
        assertTrue(run.texts().toString(), run.shows("Invitation\nsent!"));
        run.frames(3.5f);
        assertFalse(run.shows("Invitation\nsent!"));
        // Only the ticked friend got a request, sent under the player's name, while user 100002
        // has an empty list.
        assertTrue(graph("100004/apprequests?").contains("\"from\":{\"name\":\"Robin Tapper\""));
        assertEquals("{\"data\":[]}", graph("100002/apprequests?"));
    }

    @Test
    public void wonGameGoesToTheGraphWhileLoggedIn() throws Exception {
        GameRun.servers();
        GameRun run = league();
        // Leaving through the menus keeps the Facebook session, which is what lets the win be
        // uploaded.
        run.tap("Back...");
        run.tap("Back to\nMain Menu");
        run.newGame();
        run.winGame();
        String score = "\"score\":" + run.main.hud.score.getPoints() + ",";
        // Polled with waitFor rather than checked once, which gives the upload real time to
        // finish.
        run.waitFor(() -> graph("100001/scores/?").contains(score));
    }

    @Test
    public void failedAdLoadIsRetriedEverySecond() {
        GameRun.noServers();
        GameRun run = GameRun.start();
        run.frames(0.5f);
        int loads = run.activity.adView.loadCount;
        run.frames(3);
        // Three more seconds of frames bring exactly three further load attempts.
        assertEquals(loads + 3, run.activity.adView.loadCount);
    }

    private static long serverScore(FacebookSync sync) {
        sync.fetchScores();
        // Returns 0 when user 100001 has no score on the server.
        for (Score score : (Iterable<Score>) sync.scores) if (score.user.id.equals("100001")) return score.value;
        return 0;
    }

    @Test
    public void synchronizeUploadsOnlyABetterScore() throws Exception {
        GameRun.servers();
        GameRun.start();
        FacebookSync sync = BtngGame.scoreAdapter;
        assertFalse(sync.submitScore(500)); // no session: the user fetch fails, 500 waits
        sync.accessToken = "t";
        assertTrue(sync.submitScore(300)); // none on the server: the better waiting 500 goes up
        assertEquals(500, serverScore(sync));
        assertTrue(sync.submitScore(900));
        assertEquals(900, serverScore(sync));
        assertTrue(sync.submitScore(100));
        assertEquals(900, serverScore(sync));
        // Once uploaded, the waiting score stored under facebook_score is cleared to an empty
        // string.
        assertEquals("", GameRun.scorePrefs().getString("facebook_score", null));
    }

    @Test
    public void userAndPendingRequestsAreRead() throws Exception {
        FacebookUser user = new FacebookUser((JSONObject) new JSONParser().parse("{\"id\":\"7\",\"name\":\"Jo\",\"username\":null,\"picture\":{\"data\":{\"url\":\"http://h/7/picture\"}}}"));
        assertEquals("http://h/7/picture", user.pictureUrl);
        // The picture URL is percent-encoded in full, slashes and colon included, which makes it
        // usable as a file name.
        assertEquals("http%3A%2F%2Fh%2F7%2Fpicture", user.encodedPictureUrl());
        assertEquals("null", user.username);
        GameRun.servers();
        GameRun.start();
        BtngGame.scoreAdapter.accessToken = "t";
        BtngGame.scoreAdapter.fetchUser();
        // Processing the pending requests empties user 100001's request list on the server.
        BtngGame.scoreAdapter.processRequests();
        assertEquals("{\"data\":[]}", graph("100001/apprequests?"));
    }
}
