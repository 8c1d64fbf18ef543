// Stand-in for libGDX: Actor (position, size, origin, scale, rotation, colour, touchable, listeners, actions).
package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.d.a.h;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.b;
import com.badlogic.gdx.graphics.g2d.i;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.utils.Array;
import java.util.ArrayList;

public class Actor {
    Group parent;
    Stage stage;
    final Array<h> listeners = new Array<h>();
    private final Array<Action> actions = new Array<Action>();
    private float x, y, width, height, originX, originY, scaleX = 1, scaleY = 1, rotation;
    private final b color = new b(1, 1, 1, 1);
    private Touchable touchable = Touchable.enabled;

    /** act: runs the actions (over a copy, so actions may add or clear actions) and drops finished ones. */
    public void a(float delta) {
        if (actions.isEmpty()) return;
        for (Action action : new ArrayList<Action>(actions)) {
            if (actions.contains(action) && action.a(delta)) actions.remove(action);
        }
    }

    /** draw: an actor draws nothing. */
    public void a(i batch, float parentAlpha) {
    }

    /** hit: this actor if touchable and the local point lies inside it. */
    public Actor a(float x, float y) {
        return touchable == Touchable.enabled && x >= 0 && x < width && y >= 0 && y < height ? this : null;
    }

    /** addAction */
    public void a(Action action) {
        action.setActor(this);
        actions.add(action);
    }

    /** clearActions */
    public void c() {
        actions.c();
    }

    /** getActions (the live list) */
    public Array<Action> b() {
        return actions;
    }

    /** addListener (once) */
    public void a(h listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    /** removeListener */
    public void b(h listener) {
        listeners.remove(listener);
    }

    /** remove from the parent */
    public boolean a() {
        return parent != null && parent.removeActor(this);
    }

    /** getParent */
    public Group e() {
        return parent;
    }

    /** getStage */
    public Stage d() {
        return stage;
    }

    void setStage(Stage stage) {
        this.stage = stage;
    }

    /** getX */
    public float h() {
        return x;
    }

    /** getY */
    public float i() {
        return y;
    }

    /** setX */
    public void b(float x) {
        this.x = x;
    }

    /** setY */
    public void c(float y) {
        this.y = y;
    }

    /** setPosition */
    public void b(float x, float y) {
        this.x = x;
        this.y = y;
    }

    /** getWidth */
    public float j() {
        return width;
    }

    /** getHeight */
    public float k() {
        return height;
    }

    /** setWidth */
    public void d(float width) {
        this.width = width;
    }

    /** setHeight */
    public void e(float height) {
        this.height = height;
    }

    /** getOriginX */
    public float l() {
        return originX;
    }

    /** getOriginY */
    public float m() {
        return originY;
    }

    /** setOrigin */
    public void d(float originX, float originY) {
        this.originX = originX;
        this.originY = originY;
    }

    /** getScaleX */
    public float n() {
        return scaleX;
    }

    /** getScaleY */
    public float o() {
        return scaleY;
    }

    /** setScale */
    public void e(float scaleX, float scaleY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    /** getRotation */
    public float p() {
        return rotation;
    }

    /** setRotation */
    public void j(float degrees) {
        rotation = degrees;
    }

    /** getColor (the live colour) */
    public b q() {
        return color;
    }

    /** setColor (copies the values) */
    public void a(Color color) {
        this.color.set(color);
    }

    /** getTouchable */
    public Touchable f() {
        return touchable;
    }

    /** setTouchable */
    public void a(Touchable touchable) {
        this.touchable = touchable;
    }

    /** A point in the parent's coordinates in this actor's: undoes position, rotation and scale about the origin. */
    float[] parentToLocal(float px, float py) {
        float dx = px - x - originX;
        float dy = py - y - originY;
        float cos = MathUtils.d(rotation);
        float sin = MathUtils.c(rotation);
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
