/*
 * Label that shows elapsed time in whole seconds. The total is accumulatedNanos plus, while
 * running, the span since startNanos. start and stop fold that span in, and elapsedSeconds
 * combines both parts. addTime and subtractTime adjust the total and queue a red or green colour
 * step with values of 1.1 and then 1.0 times style.scaleX. draw rebuilds the text every frame.
 */
package com.syvafen.btng;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

public class TimerLabel extends LabelActor {
    /**
     * Meaningful only while running is true; it is set by start.
     */
    private long startNanos;
    /**
     * Holds the total of finished spans plus any time added or subtracted.
     */
    private long accumulatedNanos;
    boolean running = false;

    TimerLabel(final ActorStyle style, final GameScreen parent) {
        super(style, parent.tileBackground, "0");
        applyStyle();
    }

    /**
     * A second start while running keeps the first startNanos, so no time is lost or counted
     * twice.
     */
    public void start() {
        if (!this.running) {
            this.running = true;
            this.startNanos = System.nanoTime();
        }
    }

    public void stop() {
        if (this.running) {
            // Example: started at 1,000,000,000 ns and stopped at 3,500,000,000 ns adds
            // 2,500,000,000 ns, which is 2.5 s.
            this.accumulatedNanos += System.nanoTime() - this.startNanos;
            this.running = false;
        }
    }

    /**
     * Clears only the colour and the stored total. running and startNanos are left as they are, so
     * a running timer keeps counting from its last start.
     */
    public void reset() {
        super.setColor(new Color(1, 1, 1, 1));
        this.accumulatedNanos = 0;
    }

    public float elapsedSeconds() {
        // While running, the span since the last start is added before dividing by 1e9 to give
        // seconds.
        return this.running ? (this.accumulatedNanos + System.nanoTime() - this.startNanos) / 1000000000f
                : this.accumulatedNanos / 1000000000F;
    }

    public void addTime(float seconds) {
        // For example, 2.5 adds 2,500,000,000 ns. elapsedSeconds shows the change at once, whether
        // the timer is running or not.
        this.accumulatedNanos += seconds * 1000000000;
        super.addAction(Actions.b(Actions.a(Actions.a(new Color(1, 0, 0, 1), 0.5f),
                Actions.a(new Color(1, 1, 1, 1), 0.5f)), Actions.a(
                Actions.b(style.scaleX * 1.1f, style.scaleX * 1.1f, 0.5f),
                Actions.b(style.scaleX * 1.0f, style.scaleX * 1.0f, 0.5f))));
    }

    public void subtractTime(float seconds) {
        // Subtracting more than has accumulated makes accumulatedNanos negative, so a stopped
        // timer can then report negative seconds.
        this.accumulatedNanos -= seconds * 1000000000;
        super.addAction(Actions.b(Actions.a(Actions.a(new Color(0, 1, 0, 1), 0.5f),
                Actions.a(new Color(1, 1, 1, 1), 0.5f)), Actions.a(
                Actions.b(style.scaleX * 1.1f, style.scaleX * 1.1f, 0.5f),
                Actions.b(style.scaleX * 1.0f, style.scaleX * 1.0f, 0.5f))));
    }

    public int millisLeft() {
        // Passes elapsedSeconds() to GameUtils.toMillis, so the result grows as time passes.
        return GameUtils.toMillis(elapsedSeconds());
    }

    @Override
    public void draw(SpriteBatch batch, float parentAlpha) {
        // The text is rebuilt on every draw from the floor of elapsed seconds; for example, 12.7
        // becomes "12s".
        setText((int) Math.floor(elapsedSeconds()) + "s");
        super.draw(batch, parentAlpha);
    }

    // only points inside the label's own bounds hit it
    @Override
    public Actor hit(float x, float y) {
        // Right and top edges are excluded: with a width of 100, x = 100 misses.
        return x >= 0 && x < getWidth() && y >= 0 && y < getHeight() ? this: null;
    }
}
