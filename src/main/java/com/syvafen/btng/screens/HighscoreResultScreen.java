/*
 * A modal screen that reports where the last score sits in the first local highscore table and
 * offers a world-ranking attempt. The constructor builds every actor once. load recomputes the
 * place each time the screen loads and rewrites the three labels to match. The prompt and Yes
 * buttons both target one WorldRankingScreen, and No targets the home screen.
 */
package com.syvafen.btng.screens;

import com.syvafen.btng.ActionFactory;
import com.syvafen.btng.ActorStyle;
import com.syvafen.btng.BtngGame;
import com.syvafen.btng.GameUtils;
import com.syvafen.btng.LabelActor;
import com.syvafen.btng.MainScreen;
import com.syvafen.btng.screen.Screen;
import com.syvafen.btng.screen.TextButton;

public class HighscoreResultScreen extends Screen
{
    MainScreen game;

    WorldRankingScreen worldRankingScreen;

    LabelActor scoredLabel;
    LabelActor placeLabel;
    LabelActor personalListLabel;
    LabelActor worldRankingPrompt;
    TextButton yesButton;
    TextButton noButton;

    public HighscoreResultScreen(MainScreen game)
    {
        super(game.homeScreen);
        this.game = game;

        modal = true;

        // One WorldRankingScreen is made per result screen and shared by the prompt and Yes
        // buttons.
        worldRankingScreen = new WorldRankingScreen(this, game);

        scoredLabel = new LabelActor(new ActorStyle(240, 520, 0, 0.4f, ActionFactory.colorPale), BtngGame.font, "You scored the");
        placeLabel = new LabelActor(new ActorStyle(240, 470, 0, 0.7f, ActionFactory.colorPale), BtngGame.font, "");
        placeLabel.idleAction = ActionFactory.pulseBox(placeLabel);
        personalListLabel = new LabelActor(new ActorStyle(240, 400, 0, 0.4f, ActionFactory.colorPale), BtngGame.font, "in your personal\nhighscore list!");

        worldRankingPrompt = new TextButton(new ActorStyle(240, 250, 2, 0.4f), BtngGame.font, "Want to try your\nplace in the\nworld-ranking?", worldRankingScreen);
        yesButton = new TextButton(new ActorStyle(360, 110, 20, 0.4f), BtngGame.font, "Yes!!!", worldRankingScreen);
        noButton = new TextButton(new ActorStyle(160, 80, -20, 0.4f), BtngGame.font, "No thanks!!", game.homeScreen);
        addActor(new LabelActor(new ActorStyle(240, 650, 2, 0.8f, ActionFactory.colorPale), BtngGame.font, "Congrats!!"));
        addActor(scoredLabel);
        addActor(placeLabel);
        addActor(personalListLabel);
        addActor(worldRankingPrompt);
        addActor(yesButton);
        addActor(noButton);

        layout();
    }

    @Override
    public boolean load()
    {
        super.load();
        // When lastScore is not in the list, indexOf gives -1 and place becomes 0, which selects
        // the else branch. Otherwise place is 1-based, so index 2 gives place 3.
        int place = BtngGame.scoreboard.tables.get(0).scores.indexOf(
                BtngGame.scoreboard.lastScore) + 1;
        if (place > 0)
        {
            scoredLabel.setText("You scored the");
            // The scale is reset on every load because the else branch shrinks it to 0.4 for the
            // longer message.
            placeLabel.style.scaleX = 0.7f;
            placeLabel.style.scaleY = 0.7f;
            placeLabel.setText(GameUtils.ordinalSuffix(place) + " place");
            personalListLabel.setText("in your personal\nhighscore list!");
        }
        else
        {
            scoredLabel.setText("");
            placeLabel.style.scaleX = 0.4f;
            placeLabel.style.scaleY = 0.4f;
            placeLabel.setText("You didn't make it\n into your personal\n highscore list!");
            personalListLabel.setText("");
        }
        return true;
    }

    /**
     * The empty body does not call super.hide.
     */
    @Override
    public void hide()
    {
    }
}
