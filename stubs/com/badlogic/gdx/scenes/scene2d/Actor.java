// Stand-in for libGDX: Actor (position, size, origin, scale, rotation, colour, touchable, listeners, actions).
package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.utils.Array;
import java.util.ArrayList;

public class Actor {
    Group parent;
    Stage stage;
    final Array<InputListener> listeners = new Array<InputListener>();
    private final Array<Action> actions = new Array<Action>();
    private float x, y, width, height, originX, originY, scaleX = 1, scaleY = 1, rotation;
    private final Color color = new Color(1, 1, 1, 1);
    private Touchable touchable = Touchable.enabled;

    /** Runs the actions (over a copy, so actions may add or clear actions) and drops finished ones. */
    public void act(float delta) {
        if (actions.isEmpty()) return;
        for (Action action : new ArrayList<Action>(actions)) {
            if (actions.contains(action) && action.act(delta)) actions.remove(action);
        }
    }

    /** An actor draws nothing. */
    public void draw(SpriteBatch batch, float parentAlpha) {
    }

    /** This actor if touchable and the local point lies inside it. */
    public Actor hit(float x, float y) {
        // Touchability is always checked; libGDX's hit takes a flag to skip that check.
        return touchable == Touchable.enabled && x >= 0 && x < width && y >= 0 && y < height ? this : null;
    }

    public void addAction(Action action) {
        action.setActor(this);
        actions.add(action);
    }

    public void clearActions() {
        actions.clear();
    }

    /** Returns the live list. */
    public Array<Action> getActions() {
        return actions;
    }

    /** Adds the listener once. */
    public void addListener(InputListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void removeListener(InputListener listener) {
        listeners.remove(listener);
    }

    /** remove from the parent */
    public boolean remove() {
        return parent != null && parent.removeActor(this);
    }

    public Group getParent() {
        return parent;
    }

    public Stage getStage() {
        return stage;
    }

    void setStage(Stage stage) {
        this.stage = stage;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public void setX(float x) {
        this.x = x;
    }

    public void setY(float y) {
        this.y = y;
    }

    public void setPosition(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public float getOriginX() {
        return originX;
    }

    public float getOriginY() {
        return originY;
    }

    public void setOrigin(float originX, float originY) {
        this.originX = originX;
        this.originY = originY;
    }

    public float getScaleX() {
        return scaleX;
    }

    public float getScaleY() {
        return scaleY;
    }

    public void setScale(float scaleX, float scaleY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    public float getRotation() {
        return rotation;
    }

    public void setRotation(float degrees) {
        rotation = degrees;
    }

    /** Returns the live colour. */
    public Color getColor() {
        return color;
    }

    /** Copies the values. */
    public void setColor(Color color) {
        this.color.set(color);
    }

    public Touchable getTouchable() {
        return touchable;
    }

    public void setTouchable(Touchable touchable) {
        this.touchable = touchable;
    }

    /** A point in the parent's coordinates in this actor's: undoes position, rotation and scale about the origin. */
    float[] parentToLocal(float px, float py) {
        float dx = px - x - originX;
        float dy = py - y - originY;
        float cos = MathUtils.cosDeg(rotation);
        float sin = MathUtils.sinDeg(rotation);
        float rx = dx * cos + dy * sin;
        float ry = -dx * sin + dy * cos;
        if (scaleX == 0 || scaleY == 0) return new float[] {Float.NaN, Float.NaN};
        return new float[] {rx / scaleX + originX, ry / scaleY + originY};
    }

    /** A point in stage coordinates in this actor's, through every ancestor. */
    float[] stageToLocal(float sx, float sy) {
        float[] point = parent == null ? new float[] {sx, sy} : parent.stageToLocal(sx, sy);
        return parentToLocal(point[0], point[1]);
    }
}
