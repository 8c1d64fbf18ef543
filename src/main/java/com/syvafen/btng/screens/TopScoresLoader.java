package com.syvafen.btng.screens;

import com.badlogic.gdx.Gdx;
import com.a.b.Leaderboard;
import com.a.b.Score;
import com.syvafen.btng.BtngGame;
import com.syvafen.btng.GameUtils;

/**
 * Builds the today top scores ticker off the render thread. Nothing is posted when the cloud store
 * fetch fails, so any old label stays.
 */
class TopScoresLoader extends Thread
{
    final MainMenuScreen owner;

    TopScoresLoader(
            MainMenuScreen owner)
    {
        super();
        this.owner = owner;
    }

    @Override
    public void run()
    {
        if (BtngGame.cloudStore.fetchScores())
        {
            // With no "today" board, the ticker shows only this heading.
            String text = "+++ Today's Top 3:";

            for (Leaderboard ldb : BtngGame.cloudStore.scores)
            {
                if (ldb.name.equals("today"))
                {
                    // at most the first three entries of each "today" board
                    int i = 1;
                    for (Score s : ldb.scores)
                    {
                        // The value is cast to int before it is converted to seconds, so any
                        // fraction is dropped.
                        text += " " + s.name + " " + s.value + " Pts (" + GameUtils.formatFloat(GameUtils.toSeconds((int) s.value)) + "s) +++";
                        if (i++ >= 3)
                        {
                            break;
                        }
                    }
                }
            }

            final String finalText = text;

            // the label is built on the render thread
            Gdx.app.postRunnable(new TopScoresDisplayTask(this, finalText));
        }
    }
}
