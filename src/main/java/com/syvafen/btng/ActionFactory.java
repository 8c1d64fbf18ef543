/*
 * Static factory methods that each build a new StageProvider, passing the given widget, bubble,
 * label or delay through to a dedicated provider class, plus three shared colour constants.
 * Callers such as MainScreen store the returned providers in an actor's show, hide or idle slot.
 * The providers shown keep only the reference they are given and read the widget's state when
 * createAction runs, so a later style change shows up in later animations.
 */
package com.syvafen.btng;

import com.badlogic.gdx.graphics.Color;

public class ActionFactory {

    /**
     * No arguments are needed: DriftingStarAction draws its random value inside createAction, so
     * one provider serves every star.
     */
    public static StageProvider driftingStar() {
        return new DriftingStarAction();
    }


    /**
     * OrbitAction draws its duration, start angle and last value at random inside createAction, so
     * each call gives a different path.
     */
    public static StageProvider orbit() {
        return new OrbitAction();
    }

    /**
     * Color fields are mutable in libGDX, and final fixes only the reference. ScaleFadeAction
     * passes colorGreen itself rather than a copy, so changing its fields here changes every later
     * use.
     */
    public static final Color colorPale = new Color(0.8f, 0.8f, 1.0f, 1.0f);
    public static final Color colorBlue = new Color(0.7f, 0.7f, 1.0f, 1.0f);
    public static final Color colorGreen = new Color(0.5f, 1.0f, 0.5f, 1.0f);

    /**
     * The argument order flips: box comes first here, but value comes first in the
     * ScoreFloatAction constructor.
     */
    public static StageProvider scoreFloat(final AnimatedWidget box, final float value) {
        return new ScoreFloatAction(value, box);
    }

    public static StageProvider fadeOut(final float delay) {
        return new FadeOutAction(delay);
    }

    public static StageProvider createIdleAction(final AnimatedWidget widget) {
        return new WobbleAction(widget);
    }

    /**
     * pulseWidget builds PulseAction2, while pulseBubble below builds PulseAction, so the factory
     * names do not map one to one onto class names.
     */
    public static StageProvider pulseWidget(final AnimatedWidget box) {
        return new PulseAction2(box);
    }

    public static StageProvider composed(final AnimatedWidget box) {
        return new ComposedAction(box);
    }

    public static StageProvider highlight(final AnimatedWidget box) {
        return new HighlightAction(box);
    }

    public static StageProvider flash(final AnimatedWidget box) {
        return new FlashAction(box);
    }

    public static StageProvider fadeSlide() {
        return new FadeSlideAction();
    }

    public static StageProvider pulseBox(final AnimatedWidget box) {
        return new PulseBoxAction(box);
    }

    /**
     * delay becomes SlideInAction's first argument, which that class stores as offset. The
     * widget's style colour is read only later, inside createAction.
     */
    public static StageProvider createShowAction(final AnimatedWidget newBox, final float delay) {
        return new SlideInAction(delay, newBox);
    }

    /**
     * No widget is taken: SlideOutAction ends at a fixed transparent white, so it needs no style.
     */
    public static StageProvider createHideAction(final float delay) {
        return new SlideOutAction(delay);
    }

    public static StageProvider scaleFade(AnimatedWidget box) {
        return new ScaleFadeAction(box);
    }

    public static StageProvider shimmer() {
        return new ShimmerAction();
    }

    public static StageProvider flashShimmer() {
        return new FlashShimmerAction();
    }

    /**
     * The order flips again: widget, delay here become delay, widget in RiseFallAction.
     */
    public static StageProvider riseFall(final AnimatedWidget widget, final float delay) {
        return new RiseFallAction(delay, widget);
    }

    public static StageProvider aimedBurst(final AnimatedWidget sprite, final float duration) {
        return new AimedBurstAction(sprite, duration);
    }

    /**
     * The Bubble providers here read bubble.style when createAction runs. They use 0.95 times the
     * scale, exactly the scale, and 1.2 times then exactly the scale.
     */
    public static StageProvider shrinkPulse(final Bubble bubble) {
        return new ShrinkPulseAction(bubble);
    }

    public static StageProvider pulseBubble(final Bubble bubble) {
        return new PulseAction(bubble);
    }

    public static StageProvider growAndSettle(final Bubble bubble) {
        return new GrowAndSettleAction(bubble);
    }

    public static StageProvider flicker() {
        return new FlickerAction();
    }

    /**
     * blink and spinPulse put a tick action first that plays a sound when BtngGame.soundEnabled is
     * set; fadeInPulse has no tick.
     */
    public static StageProvider blink(final ToggleBubble toggleBubble) {
        return new BlinkAction(toggleBubble);
    }

    public static StageProvider fadeInPulse(final ToggleBubble toggleBubble) {
        return new FadeInPulseAction(toggleBubble);
    }

    public static StageProvider spinPulse(final ToggleBubble toggleBubble) {
        return new SpinPulseAction(toggleBubble);
    }

    public static StageProvider spinOnce() {
        return new SpinOnceAction();
    }

    /**
     * slideInLabel builds SlideInAction2, not the SlideInAction that createShowAction uses.
     */
    public static StageProvider slideInLabel(LabelActor newBox) {
        return new SlideInAction2(newBox);
    }
}
