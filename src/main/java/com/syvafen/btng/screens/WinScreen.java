/*
 * Modal overlay shown after a win: it reports points and time, asks for a player name and, on OK,
 * moves to a HighscoreResultScreen. load plays sounds, fills the labels from the game's HUD score,
 * puts the saved name into the text input and starts it. hide stops the input, stores the typed
 * name and saves the score. Because the screen is modal, the back key cannot leave it.
 */
package com.syvafen.btng.screens;

import com.syvafen.btng.ActionFactory;
import com.syvafen.btng.ActorStyle;
import com.syvafen.btng.AnimatedWidget;
import com.syvafen.btng.BtngGame;
import com.syvafen.btng.GameUtils;
import com.syvafen.btng.MainScreen;
import com.syvafen.btng.LabelActor;
import com.syvafen.btng.TextInput;
import com.syvafen.btng.screen.Screen;
import com.syvafen.btng.screen.TextButton;

public class WinScreen extends Screen {
	
	MainScreen game;
	HighscoreResultScreen nameScreen;
	
	LabelActor nameLabel;
	TextInput nameInput;
	public LabelActor pointsLabel;
	public LabelActor timeLabel;
	
	public WinScreen(MainScreen main) {
		// The parent is the game's overlay screen, which becomes the fallback and whose stage
		// receives the name input.
		super(main.overlay);
		
		this.modal = true;
		this.game = main;
		// The result screen is created once here and reused as the target of the OK button.
		this.nameScreen = new HighscoreResultScreen(main);
		
		this.pointsLabel = new LabelActor(new ActorStyle(240, 590, 5, 0.5f, ActionFactory.colorGreen), BtngGame.font, "");
		this.pointsLabel.showAction = ActionFactory.scaleFade(this.pointsLabel);
		this.pointsLabel.hideAction = ActionFactory.createHideAction(0.5f);
		
		this.timeLabel = new LabelActor(new ActorStyle(240, 550, 5, 0.3f, ActionFactory.colorGreen), BtngGame.font, "");
		this.timeLabel.showAction = ActionFactory.scaleFade(this.timeLabel);
		this.timeLabel.hideAction = ActionFactory.createHideAction(0.5f);
		
		this.nameLabel = new LabelActor(new ActorStyle(220, 450, 1, 0.35f), BtngGame.font, "");
		this.nameLabel.wrapped = true;
		// The width is divided by the label's current scale so the wrapped text spans 400 units on
		// screen.
		this.nameLabel.setWidth(400f / this.nameLabel.getScaleX());
		this.nameLabel.applyStyle();
		
		this.nameInput = new NameInput(this, main.overlay.stage);
		
		// The start values set the show order: heading at 0.5, subtitle at 1.5, OK button at 2.25
		// and name label at 3.
		this.addActorAt(new LabelActor(new ActorStyle(240, 700, 0, 0.55f, ActionFactory.colorBlue), BtngGame.font, "You DID it !!"), 0.5f, 0.75f);
		this.addActorAt(new LabelActor(new ActorStyle(240, 630, 0, 0.35f, ActionFactory.colorGreen), BtngGame.font, "...and scored"), 1.5f, 0.75f);
		// Plain addActor keeps the scale-fade show actions and 0.5 hide actions set above; this
		// class never calls layout, which would overwrite them.
		this.addActor(this.pointsLabel);
		this.addActor(this.timeLabel);
		this.addActorAt(this.nameLabel, 3.f, 0.25f);
		this.addActorAt(new TextButton(new ActorStyle(240, 40, 10, 0.5f), BtngGame.font, "OK!!!", this.nameScreen), 2.25f, 0.0f);

		// The points and time labels did not pass through addActorAt, so they get idle actions
		// here; the name label's default idle action from addActorAt is replaced by a pulse.
		this.timeLabel.idleAction = ActionFactory.createIdleAction((AnimatedWidget) this.timeLabel);
		this.pointsLabel.idleAction = ActionFactory.createIdleAction((AnimatedWidget) this.pointsLabel);
		this.nameLabel.idleAction = ActionFactory.pulseWidget(this.nameLabel);
	}

	@Override
	public boolean load() {
		super.load();
		
		if (BtngGame.soundEnabled) {
			BtngGame.blingSound.play();
			BtngGame.finishSound.play();
		}
		
		// The text is filled at load, so each showing reflects the score at that moment.
		this.pointsLabel.setText(this.game.hud.score.getPoints() + " Points!");
		this.timeLabel.setText("(" + GameUtils.formatFloat(this.game.hud.score.getTime()) + " seconds)");

		BtngGame.scoreboard.loadPlayerName();
		this.nameInput.text = BtngGame.scoreboard.playerName;
		// Called directly so the label shows the loaded name before any typing happens.
		this.nameInput.onTextChanged(this.nameInput.text);
		this.nameInput.start();

		return true;
	}

	@Override
	public void hide() {
		super.hide();
		
		this.nameInput.stop();

		// The typed name is copied to the scoreboard before save is called.
		BtngGame.scoreboard.playerName = this.nameInput.text;
		BtngGame.scoreboard.save(this.game.hud.score.getPoints());
	}
	
}
