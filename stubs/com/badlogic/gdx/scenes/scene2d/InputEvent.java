// Stand-in for libGDX: InputEvent (carries nothing here; coordinates are passed to the listener).
package com.badlogic.gdx.scenes.scene2d;

/**
 * Empty, unlike libGDX's InputEvent, which carries the event's data.
 */
public class InputEvent {
}
