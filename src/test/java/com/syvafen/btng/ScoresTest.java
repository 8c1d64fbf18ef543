/*
 * Checks scores as a player meets them and then the score classes by themselves. The UI tests set
 * up state before GameRun.start: local writes the last player name and a private league into the
 * score preferences, and with servers running GameRun.leaderboard.addScore fills the server's
 * boards. win plays a full game and returns the hud's points, which later assertions look for on
 * each screen and in each stored table. Points are the milliseconds left of 120000, and pts turns
 * them back into the seconds label the lists show. The last tests use LocalScores, ScoreList,
 * LeaderboardList and ScrollPhysics directly, with no game running.
 */
package com.syvafen.btng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.a.a.ScoresClient;
import com.a.b.Leaderboard;
import com.a.b.LeaderboardList;
import com.a.b.Score;
import com.a.b.ScoreList;
import com.a.b.a.LocalScores;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.syvafen.btng.screen.ScrollPhysics;
import org.json.simple.JSONArray;
import org.json.simple.parser.JSONParser;

import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Scores as a player meets them (ticker, win, private and world league, world ranking) and the rules under them. */
@RunWith(RobolectricTestRunner.class)
public class ScoresTest {
    /**
     * The text the retry screen shows when a server request fails.
     */
    static final String RETRY = "Connection\nfailed!\nTry again?";

    @After
    public void stop() {
        GameRun.stopServers();
    }

    /** The last player name and a private league of n entries NAMEi worth value + i. */
    static void local(String name, int n, int value) {
        StringBuilder scores = new StringBuilder();
        // Entries are named L0 to L(n-1) and worth value to value + n - 1, all in one league "p"
        // with 20 seats. local("ME", 20, 50000) gives L0 at 50000 up to L19 at 50019.
        for (int i = 0; i < n; i++) scores.append(i == 0 ? "" : ",").append("{\"n\":\"L" + i + "\",\"v\":" + (value + i) + "}");
        GameRun.scorePrefs().edit().putString("local_player_name", name)
                .putString("local_scores", "[{\"key\":\"p\",\"name\":\"Private League\",\"seats\":20,\"scores\":[" + scores + "]}]").commit();
    }

    static int win(GameRun run) throws InterruptedException {
        run.newGame();
        // Three seconds of frames let the win screen appear before the points are read.
        run.winGame();
        run.frames(3);
        return run.main.hud.score.getPoints();
    }

    static void type(GameRun run, char c) {
        for (Actor actor : run.main.overlay.stage.getRoot().getChildren()) {
            // Only shown LetterActors on the overlay count as keys. If no key with that character
            // is shown, the test fails.
            if (actor instanceof LetterActor && ((LetterActor) actor).shown && ((LetterActor) actor).currentChar == c) {
                run.tap(actor);
                return;
            }
        }
        throw new AssertionError("no key " + c);
    }

    static String pts(long value) {
        // 104000 points means 120000 - 104000 = 16000 ms, so the label reads "104000
        // Pts\n(16.000s)".
        return value + " Pts\n(" + GameUtils.formatFloat((120000 - value) / 1000f) + "s)";
    }

    @Test
    public void tickerShowsTodaysTopThree() throws Exception {
        GameRun.servers();
        // Four scores from today, 101000 to 104000. The ticker lists the top three in descending
        // order, so P1 drops out.
        for (int i = 1; i <= 4; i++) GameRun.leaderboard.addScore(BtngGame.GAME_ID, "u" + i, "P" + i, 100000 + i * 1000, System.currentTimeMillis());
        GameRun run = GameRun.start();
        run.waitFor(() -> run.texts().stream().anyMatch(text -> text.startsWith("+++")));
        assertTrue(run.texts().toString(), run.shows("+++ Today's Top 3: P4 104000 Pts (16.000s) +++ P3 103000 Pts (17.000s) +++ P2 102000 Pts (18.000s) +++"));
    }

    @Test
    public void winStoresTypedNameInPrivateLeague() throws Exception {
        GameRun.noServers();
        local("BOB", 0, 0);
        GameRun run = GameRun.start();
        int points = win(run);
        // The name field starts with the last player name, BOB.
        assertTrue(run.texts().toString(), run.shows(points + " Points!") && run.shows("Your name:\n\nBOB"));
        assertTrue(run.texts().stream().anyMatch(text -> text.matches("\\(\\d+\\.\\d{3} seconds\\)")));
        // Backspaces clear "BOB" (the fourth has nothing left to delete). After 'K', the shift key
        // brings up the lowercase 'i', so the name reads "Ki".
        for (int i = 0; i < 4; i++) type(run, '\u232B');
        type(run, 'K');
        type(run, '\u21E7');
        type(run, 'i');
        assertTrue(run.texts().toString(), run.shows("Your name:\n\nKi"));
        run.tap("OK!!!");
        assertTrue(run.texts().toString(), run.shows("You scored the") && run.shows("1st place"));
        // The typed name and the win's points must be stored as the first entry of the first local
        // table.
        Score stored = BtngGame.scoreboard.tables.get(0).scores.get(0);
        assertEquals("Ki", stored.name);
        assertEquals(points, stored.value);
    }

    @Test
    public void privateLeagueHighlightsNewEntryScrollsAndReturns() throws Exception {
        GameRun.noServers();
        // 20 seats are already full with 50000 to 50019. The win scores above them all, so L0, the
        // lowest, is cut.
        local("ME", 20, 50000);
        GameRun run = GameRun.start();
        int points = win(run);
        run.tap("OK!!!");
        run.tap("No thanks!!");
        run.tap("Rankings");
        run.tap("Private\nLeague");
        assertTrue(run.texts().toString(), run.shows("Top 20 of\nPrivate League!") && run.shows(pts(points)));
        // the background stars show 0 to 25 once each; the ranks run 1 to 20
        assertEquals("[1, 1, 20, 20, 21]", run.texts().stream().filter(text -> text.matches("1|2[01]")).sorted().collect(Collectors.toList()).toString());
        // Only the new entry gets the pulsing idle action.
        assertTrue(run.label("ME").idleAction instanceof PulseAction2);
        assertFalse(run.label("L19").idleAction instanceof PulseAction2);
        assertFalse(run.shows("L0"));
        float y = run.label("L1").getY();
        // The drag must move the list, lifting L1 more than 200 units.
        run.drag(run.main.overlay.stage, 240, 200, 500);
        assertTrue(run.label("L1").getY() > y + 200);
        run.tap("Back...");
        assertTrue(run.texts().toString(), run.shows("Highscores!"));
    }

    @Test
    public void worldRankingSubmitsTypedNameAndShowsBoard() throws Exception {
        GameRun.servers();
        local("ANN", 0, 0);
        GameRun run = GameRun.start();
        int points = win(run);
        // the win, personal place and world ranking screens ignore the back key
        run.back();
        run.tap("OK!!!");
        run.back();
        run.tap("Yes!!!");
        run.waitForText("Congrats!!!");
        run.back();
        // The board was empty before, so the submitted score takes 1st place.
        assertTrue(run.texts().toString(), run.shows("1st place") && run.shows("in the Top 10\nof today\nWORLDWIDE!!!"));
        run.tap("Want to\nsee the list?");
        assertTrue(run.texts().toString(), run.shows("Top 10 of\ntoday!") && run.shows("ANN") && run.shows(pts(points)));
    }

    @Test
    public void missedScoresSayNotListedAndSorry() throws Exception {
        GameRun.servers();
        // 100 world scores and a full private league at or above 120000 points, the most a game
        // can give, so the win enters neither list.
        for (int i = 0; i < 100; i++) GameRun.leaderboard.addScore(BtngGame.GAME_ID, "u" + i, "P" + i, 120000, System.currentTimeMillis());
        local("ANN", 20, 120000);
        GameRun run = GameRun.start();
        win(run);
        run.tap("OK!!!");
        assertTrue(run.texts().toString(), run.shows("You didn't make it\n into your personal\n highscore list!") && !run.shows("1st place"));
        run.tap("Yes!!!");
        run.waitForText("Sorry...");
        assertTrue(run.texts().toString(), run.shows("No new highscore\nin the\nworld ranking"));
    }

    @Test
    public void unreachableServerShowsNoTickerAndRetryScreens() throws Exception {
        GameRun.noServers();
        GameRun run = GameRun.start();
        run.tap("Rankings");
        run.tap("World\nLeague");
        // With no servers the World League request fails. Two back presses must then reach the
        // main menu without a "+++" ticker.
        run.waitForText(RETRY);
        run.back();
        run.back();
        assertTrue(run.texts().toString(), run.shows("Rankings") && run.texts().stream().noneMatch(text -> text.startsWith("+++")));
        win(run);
        run.tap("OK!!!");
        run.tap("Yes!!!");
        run.waitForText(RETRY);
        // OK on the retry screen shows "Please Wait..." and sends the request again, and it fails
        // again.
        run.tap("OK!");
        assertTrue(run.texts().toString(), run.shows("Please Wait...") && !run.shows(RETRY));
        run.waitForText(RETRY);
    }

    @Test
    public void worldLeagueOpensEachBoard() throws Exception {
        GameRun.servers();
        // A score three days old must be on the ever board but not on today's.
        GameRun.leaderboard.addScore(BtngGame.GAME_ID, "u1", "ZED", 90000, System.currentTimeMillis() - 3 * 86400000L);
        GameRun run = GameRun.start();
        run.tap("Rankings");
        run.tap("World\nLeague");
        run.waitForText("today");
        assertTrue(run.texts().toString(), run.shows("week") && run.shows("ever"));
        run.tap("today");
        assertTrue(run.texts().toString(), run.shows("Top 10 of\ntoday!") && !run.shows("ZED"));
        run.tap("Back...");
        run.waitForText("ever");
        run.tap("ever");
        assertTrue(run.texts().toString(), run.shows("Top 100 of\never!") && run.shows("ZED") && run.shows(pts(90000)));
    }

    @Test
    public void localScoresSortCutPersistAndReload() {
        // Table "p" keeps 2 seats and "all" has 0 seats. Saving 5, 9 and 1 ('9' - '0' is 9) must
        // give p = [B9, A5] and all three in "all", sorted high to low. The player name is the
        // last one saved, and all of it must survive a reload from storage.
        ScoresClient session = new ScoresClient(Robolectric.buildActivity(Activity.class).get());
        LocalScores scores = new LocalScores(session);
        scores.tables.add(new Leaderboard("p", "P", 2, new ScoreList()));
        scores.tables.add(new Leaderboard("all", "All", 0, new ScoreList()));
        for (String name : new String[] {"A5", "B9", "C1"}) {
            scores.playerName = name;
            scores.save(name.charAt(1) - '0');
        }
        LocalScores reloaded = new LocalScores(session);
        assertTrue(reloaded.load());
        reloaded.loadPlayerName();
        assertEquals("C1", reloaded.playerName);
        assertEquals("[B9, A5]", names(reloaded.tables.get(0).scores));
        assertEquals("[B9, A5, C1]", names(reloaded.tables.get(1).scores));
        assertEquals(9, reloaded.tables.get(0).scores.get(0).value);
    }

    static String names(ScoreList scores) {
        StringBuilder names = new StringBuilder();
        for (Score score : scores) names.append(names.length() == 0 ? "" : ", ").append(score.name);
        return "[" + names + "]";
    }

    @Test
    public void findRankMatchesUuidAndValue() throws Exception {
        // findRank returns the 1-based position of the entry with the same uuid and value, or 0
        // when there is none. ("a", 80) gives 3, and ("b", 100) gives 0 because b's value is 90.
        ScoreList scores = ScoreList.parseJson((JSONArray) new JSONParser().parse(
                "[{\"u\":\"a\",\"n\":\"A\",\"v\":100},{\"u\":\"b\",\"n\":\"B\",\"v\":90},{\"u\":\"a\",\"n\":\"A\",\"v\":80}]"));
        assertEquals(3, scores.findRank("a", 80));
        assertEquals(2, scores.findRank("b", 90));
        assertEquals(0, scores.findRank("b", 100));
        assertEquals(0, scores.findRank("c", 90));
    }

    @Test
    public void scoreListsRoundTripThroughJson() throws Exception {
        Score score = new Score();
        score.name = "A";
        score.value = 7;
        ScoreList scores = new ScoreList();
        scores.add(score);
        LeaderboardList boards = new LeaderboardList();
        boards.add(new Leaderboard("k", "today", 10, scores));
        LeaderboardList back = new LeaderboardList();
        assertTrue(back.fromJson((JSONArray) new JSONParser().parse(boards.toJson().toJSONString())));
        Leaderboard board = back.get(0);
        assertEquals("k today 10", board.key + " " + board.name + " " + board.seats);
        assertEquals("A 7 ", board.scores.get(0).name + " " + board.scores.get(0).value + " " + board.scores.get(0).uuid);
        // A board with only a key makes fromJson return false, while the valid board after it
        // still loads, giving a size of 1.
        assertFalse(back.fromJson((JSONArray) new JSONParser().parse("[{\"key\":\"k\"}," + boards.toJson().toJSONString().substring(1))));
        assertEquals(1, back.size());
        // The entry with no value is skipped and fromJson returns false. The list holds only B
        // afterwards, so the earlier A was replaced.
        assertFalse(scores.fromJson((JSONArray) new JSONParser().parse("[{\"n\":\"no value\"},{\"n\":\"B\",\"v\":3}]")));
        assertEquals("[B]", names(scores));
    }

    @Test
    public void scrollStepClampsAndBouncesAQuarter() {
        // step adds the velocity to the position, clamps it to 0..maxY and, on a clamp, reverses a
        // quarter of the velocity and damps it by 0.95. Here 0 + 20 clamps to 10 and the velocity
        // becomes -4.75; 1 - 8 clamps to 0 and the velocity becomes 1.9.
        ScrollPhysics scroll = new ScrollPhysics();
        scroll.maxY = 10;
        scroll.velocityY = 20;
        scroll.step();
        assertEquals(10, scroll.posY, 0);
        assertEquals(-20 * 0.25f * 0.95f, scroll.velocityY, 1e-4);
        scroll.posY = 1;
        scroll.velocityY = -8;
        scroll.step();
        assertEquals(0, scroll.posY, 0);
        assertEquals(8 * 0.25f * 0.95f, scroll.velocityY, 1e-4);
    }
}
