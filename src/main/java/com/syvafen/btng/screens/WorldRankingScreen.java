/*
 * A modal, threaded screen whose previous and next are a wait screen and a retry screen. On each
 * load it copies the name from the win screen's input into the cloud store, submits the HUD's
 * remaining milliseconds, and then searches the cloud leaderboards for the first one on which that
 * value ranks. It shows either the rank with a link to that league's list, or a no-highscore
 * message with a link to the rankings screen.
 */
package com.syvafen.btng.screens;

import com.a.b.Leaderboard;
import com.syvafen.btng.ActionFactory;
import com.syvafen.btng.ActorStyle;
import com.syvafen.btng.BtngGame;
import com.syvafen.btng.GameUtils;
import com.syvafen.btng.LabelActor;
import com.syvafen.btng.MainScreen;
import com.syvafen.btng.screen.Screen;
import com.syvafen.btng.screen.TextButton;

/**
 * Builds its content in load from the cloud leaderboards, but only after the player's score is
 * submitted.
 */
public class WorldRankingScreen extends Screen
{
    MainScreen game;

    public WorldRankingScreen(Screen result, MainScreen game)
    {
        super(result);

        this.game = game;

        modal = true;
        // The wait screen sits over result, and the retry screen is given this screen and result.
        previous = new PleaseWaitScreen(result, "Please Wait...");
        next = new ConnectionRetryScreen(this, result);
        threaded = true;
    }

    @Override
    public boolean load()
    {
        super.load();
        BtngGame.cloudStore.playerName = game.winScreen.nameInput.text;

        // moves holds getMillisLeft, and that one value is both submitted and passed to findRank.
        int moves = game.hud.getMillisLeft();

        if (BtngGame.cloudStore.submitScore(moves))
        {
            int rank = 0;
            Leaderboard seat = null;

            // first board on which the score ranks
            for (Leaderboard ldb : BtngGame.cloudStore.scores)
            {
                // findRank is given this device's uuid and the score, and any result above 0
                // counts as ranked. For example, boards returning 0, 0 and then 4 stop at the
                // third board with rank 4.
                rank = ldb.scores.findRank(
                        BtngGame.cloudStore.uuid, moves);

                if (rank > 0)
                {
                    seat = ldb;
                    break;
                }
            }

            // Old actors are removed only when the submit succeeds. On a false return the previous
            // content is left as is.
            clear();

            HighscoresScreen highscores = game.homeScreen.rankingScreen;
            Screen after;

            if (seat != null)
            {
                // The league list wraps a WorldLeagueScreen over the rankings screen, and it
                // becomes the target of both the list button and Yay.
                Screen list = new LeagueScreen(
                        new WorldLeagueScreen(game.homeScreen.rankingScreen), seat);
                addActor(new LabelActor(new ActorStyle(240, 630, 5, 0.8f, ActionFactory.colorPale), BtngGame.font, "Congrats!!!"));
                addActor(new LabelActor(new ActorStyle(240, 520, 0, 0.4f, ActionFactory.colorPale), BtngGame.font, "You scored the"));
                LabelActor rankLabel = new LabelActor(new ActorStyle(240, 470, 0, 0.7f, ActionFactory.colorPale), BtngGame.font, GameUtils.ordinalSuffix(rank) + " place");
                rankLabel.idleAction = ActionFactory.pulseBox(rankLabel);
                addActor(rankLabel);
                // seat.seats and seat.name fill the text, so a board named today with 10 seats
                // reads "in the Top 10", "of today", "WORLDWIDE!!!".
                addActor(new LabelActor(new ActorStyle(240, 380, 0, 0.4f, ActionFactory.colorPale), BtngGame.font, "in the Top " + seat.seats + "\n" + "of " + seat.name + "\nWORLDWIDE!!!"));
                TextButton listButton = new TextButton(new ActorStyle(240, 200, 5, 0.4f), BtngGame.font, "Want to\nsee the list?", list);
                addActor(listButton);

                after = list;
            }
            else
            {
                addActor(new LabelActor(new ActorStyle(240, 630, 15, 0.8f, ActionFactory.colorPale), BtngGame.font, "Sorry..."));
                addActor(new LabelActor(new ActorStyle(240, 530, 15, 0.5f, ActionFactory.colorPale), BtngGame.font, "No new highscore\nin the\nworld ranking"));
                addActor(new TextButton(new ActorStyle(240, 200, 5, 0.4f), BtngGame.font, "View Highscores?", highscores));

                after = highscores;
            }

            // Yay leads to after, which matches the middle button: the league list when a rank was
            // found, otherwise the rankings screen.
            addActor(new TextButton(new ActorStyle(360, 110, 20, 0.4f), BtngGame.font, "Yay!\nShow me!", after));
            addActor(new TextButton(new ActorStyle(160, 60, -10, 0.4f), BtngGame.font, "No, thx...", game.homeScreen));

            layout();
            return true;
        }
        // A failed submit returns false without building the screen.
        return false;
    }
}
