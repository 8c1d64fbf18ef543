/*
 * Factory and result reader for one game: it remembers the GameScreen of the latest tile it made,
 * and reads points and time from that screen.
 */
package com.syvafen.btng;

/**
 * Makes the tiles of a game and reads its result: the points are the milliseconds left of the 120
 * second clock, the time is the seconds the clock has run.
 */
public class ScoreCounter
{
    GameScreen game;

    public Bubble createBubble(final GameScreen game, final float x, final float y, final float w,
                               final float h)
    {
        // The only place game is set, so getPoints and getTime need createBubble to have run
        // first.
        this.game = game;
        return new Bubble(game, x, y, w, h);
    }

    public int getPoints()
    {
        return game.getMillisLeft();
    }

    public float getTime()
    {
        return game.timer.elapsedSeconds();
    }
}
