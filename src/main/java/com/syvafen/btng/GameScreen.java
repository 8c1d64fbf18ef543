/*
 * Runs one round of the tap game on its own 480 by 730 stage: startGame carves the board into 27
 * tiles by repeated random splits, numbers them, swaps one for a joker and shows them.
 * TileClickListener then drives the round through movesLeft and the timer. The round ends through
 * finishWin, onFail or onTimeout, each of which stops the timer, calls deactivate and notifies the
 * optional GameCallback. update advances and draws the stage and detects timeouts.
 */
package com.syvafen.btng;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

import java.util.Iterator;

public class GameScreen extends ActorGroup
{
    public ScoreCounter score;
    public GameCallback listener;
    /**
     * 0 after startGame, 1 once pauseGame starts the timer, 3 once the round has ended; update
     * only checks for a timeout in state 1.
     */
    public int state;
    /**
     * Value of the tile expected next; counts down from 25 to 0.
     */
    public int movesLeft;
    public com.syvafen.btng.screens.AbortScreen hintHandler;
    public Bubble[] tiles;
    public ToggleBubble jokerTile;
    public TimerLabel timer;
    public MainScreen host;
    public TextureRegion[] tileRegions;
    public BitmapFont tileBackground;
    public TextureRegion jokerRegion;
    InputListener tapHandler = new BackKeyListener(this);
    
    public GameScreen(MainScreen host8)
    {
	// The projection is set once here from the stage camera, since update draws through the
	// stage's batch directly.
	super(new Stage(480.0F, 730.0F, false));
	stage.getCamera().update();
	stage.getSpriteBatch().setProjectionMatrix(stage.getCamera().combined);
	host = host8;
	Texture tapSet = BtngGame.assets.get("tapField.png", Texture.class);
	tileRegions = new TextureRegion[9];
	tileRegions[0] = new TextureRegion(tapSet, 0, 256, 256, 256);
	tileRegions[1] = new TextureRegion(tapSet, 0, 0, 256, 128);
	tileRegions[2] = new TextureRegion(tapSet, 0, 128, 256, 128);
	tileRegions[3] = new TextureRegion(tapSet, 256, 0, 128, 256);
	tileRegions[4] = new TextureRegion(tapSet, 384, 0, 128, 256);
	tileRegions[5] = new TextureRegion(tapSet, 256, 256, 128, 128);
	tileRegions[6] = new TextureRegion(tapSet, 384, 256, 128, 128);
	tileRegions[7] = new TextureRegion(tapSet, 256, 384, 128, 128);
	tileRegions[8] = new TextureRegion(tapSet, 384, 384, 128, 128);
	tileBackground = BtngGame.font;
	timer = new TimerLabel(new ActorStyle(240F, 697F, 0.0F, 0.5F), this);
	jokerRegion = new TextureRegion(BtngGame.assets.get("joker.png", Texture.class));
	hintHandler = new com.syvafen.btng.screens.AbortScreen(host.overlay, this);
    }
    
    public void setCallback(GameCallback listener6)
    {
	listener = listener6;
    }
    
    public Bubble splitTile(Bubble t)
    {
	// Try to split horizontally if it's really wide, vertically if it's really
	// tall.
	boolean splitVert = Math.random() > 0.5;
	if (t.getWidth() > t.getHeight() * 1.1)
	    splitVert = true;
	else if (t.getHeight() > t.getWidth() * 1.1)
	    splitVert = false;
	
	Bubble t2;
	if (splitVert) {
	    // Positions are tile centres: a 240-wide tile at x 120 becomes two 120-wide tiles at x 60
	    // and x 180.
	    t.setWidth(t.getWidth() / 2);
	    t2 = score.createBubble(this, t.style.x, t.style.y, t.getWidth(), t.getHeight());
	    t.style.x -= t.getWidth() * 0.5f;
	    t2.style.x += t.getWidth() * 0.5f;
	} else {
	    t.setHeight(t.getHeight() / 2);
	    t2 = score.createBubble(this, t.style.x, t.style.y, t.getWidth(), t.getHeight());
	    t.style.y -= t.getHeight() * 0.5f;
	    t2.style.y += t.getHeight() * 0.5f;
	}
	t2.applyStyle();
	t.setOrigin(t.getWidth() / 2, t.getHeight() / 2);
	t.applyStyle();
	return t2;
    }
    
    public void startGame()
    {
	clear();
	stage.clear();
	// 720/3 = 240, 669/3 = 223
	tiles = new Bubble[27];
	// Spawn a 2x3 grid of initial tiles.
	for (int i = 0; i < 2; i++) {
	    for (int j = 0; j < 3; j++) {
		int pick6 = j * 2 + i;
		// Index j*2+i fills slots 0 to 5 row by row, with centres (120, 111.5), (360, 111.5),
		// (120, 334.5) and so on.
		tiles[pick6] = score.createBubble(this, 240.0F * (i + 0.5F), 223.0F * (j + 0.5F), 240.0F, 223.0F);
	    }
	}
	// Now split some randomly
	for (int i = 6; i < tiles.length; i++) {
	    Bubble toSplit;
	    for (;;) {
		// Picks among the i tiles made so far, retrying until one is still wide or tall enough to
		// halve; a 120-wide tile still qualifies by width, a 60-wide one only by height.
		toSplit = tiles[(int)(Math.random() * i)];
		// Only split a tile that is still large in at least one direction.
		if (toSplit.getWidth() >= 114.28571428571428 || toSplit.getHeight() >= 106.19047619047619)
		    break;
	    }
	    // Each split adds one tile, so 21 splits take the six starting tiles to 27.
	    tiles[i] = splitTile(toSplit);
	}
	// Shuffle 'em
	for (int i = 0; i < tiles.length; i++) {
	    int j = (int)(Math.random() * tiles.length);
	    Bubble swap2 = tiles[i];
	    tiles[i] = tiles[j];
	    tiles[j] = swap2;
	}
	// The marked tile is drawn from slots 0 to 24, so it is never the joker's slot 26.
	int pick3 = (int)(Math.random() * 25);
	tiles[pick3].marked = true;
	// The joker takes over the last slot's position and size, replacing that tile.
	jokerTile = new ToggleBubble(this, tiles[tiles.length - 1].style.x, tiles[tiles.length - 1].style.y,
				     tiles[tiles.length - 1].getWidth(), tiles[tiles.length - 1].getHeight());
	tiles[tiles.length - 1] = jokerTile;
	for (int i = 0; i < tiles.length; i++) {
	    // Values equal final array indexes 0 to 26, which TileClickListener relies on to find the
	    // expected tile.
	    tiles[i].value = i;
	    tiles[i].addListener(new TileClickListener(this, tiles[i]));
	    tiles[i].showAction = ActionFactory.riseFall(tiles[i], (float)i / tiles.length);
	    tiles[i].hideAction = ActionFactory.aimedBurst(tiles[i], (float)i / tiles.length);
	    tiles[i].updateAppearance();
	    addActor(tiles[i]);
	}
	// The joker's value, 1 to 23, overrides its index and always duplicates a regular tile's
	// value; TileClickListener activates the joker when movesLeft reaches it.
	jokerTile.value = 1 + (int)(Math.random() * 23);
	// 25, since the slot-26 value disappears once the joker is renumbered.
	movesLeft = tiles.length - 2;
	state = 0;
	timer.reset();
	addActor(timer);
	showTiles();
	activate();
    }
    
    public void pauseGame()
    {
	state = 1;
	timer.start();
    }
    
    public void onBackPressed() {
	host.overlay.setScreen(hintHandler);
	Iterator it = children.iterator();
	while (it.hasNext()) {
	    AnimatedWidget child = (AnimatedWidget)it.next();
	    // Queues Actions.a on each child, given the child's colour at a quarter of its alpha and
	    // 0.5.
	    child.addAction(Actions.a(new Color(child.style.color.r,
						      child.style.color.g,
						      child.style.color.b,
						      child.style.color.a * .25f), 0.5f));
	}
    }
    
    public void finishWin()
    {
	state = 3;
	timer.stop();
	Gdx.graphics.setContinuousRendering(true);
	deactivate();
	if (listener != null)
	    listener.onWin();
	// Score submission runs on a separate thread, started only after the timer has been stopped.
	Thread t = new ScoreSubmitThread(this);
	t.start();
    }
    
    public int getMillisLeft() {
	return timer.millisLeft();
    }
    
    public void onFail()
    {
	state = 3;
	timer.stop();
	Gdx.graphics.setContinuousRendering(true);
	deactivate();
	if (listener != null)
	    listener.onFail();
    }
    
    public void onTimeout()
    {
	state = 3;
	timer.stop();
	Gdx.graphics.setContinuousRendering(true);
	deactivate();
	if (listener != null)
	    listener.onTimeout();
    }
    
    // The magic that implements the tile fade-in effect.
    public void showTiles()
    {
	// The stage takes input and the root gets keyboard focus so BackKeyListener sees key presses.
	Gdx.input.setInputProcessor(stage);
	stage.getRoot().addListener(tapHandler);
	stage.setKeyboardFocus(stage.getRoot());
	for (Iterator it = children.iterator(); it.hasNext();) {
    	    AnimatedWidget child = (AnimatedWidget)it.next();
	    child.addAction(Actions.a(new Color(child.style.color.r, child.style.color.g,
							      child.style.color.b, child.style.color.a), 0.5F));
    	}
    }
    
    public void update(float time)
    {
	stage.act(time);
	stage.getSpriteBatch().begin();
	stage.getRoot().draw(stage.getSpriteBatch(), 1.0F);
	stage.getSpriteBatch().end();
	// Timeout is checked after drawing, so the last frame is drawn before onTimeout runs.
	if (state == 1 && timer.millisLeft() <= 0) {
	    onTimeout();
	}
    }
}
