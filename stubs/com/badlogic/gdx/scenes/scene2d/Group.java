// Stand-in for libGDX: Group (acts, draws and hit-tests its children).
package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.graphics.g2d.i;
import com.badlogic.gdx.utils.Array;
import java.util.ArrayList;

public class Group extends Actor {
    private final Array<Actor> children = new Array<Actor>();

    /** addActor (moves the actor from any former parent) */
    public void a(Actor actor) {
        if (actor.parent != null) actor.parent.removeActor(actor);
        children.add(actor);
        actor.parent = this;
        actor.setStage(stage);
    }

    boolean removeActor(Actor actor) {
        if (!children.remove(actor)) return false;
        actor.parent = null;
        actor.setStage(null);
        return true;
    }

    void clearChildren() {
        for (Actor child : new ArrayList<Actor>(children)) removeActor(child);
    }

    /** getChildren (the live list) */
    public Array<Actor> u() {
        return children;
    }

    @Override
    void setStage(Stage stage) {
        super.setStage(stage);
        for (Actor child : children) child.setStage(stage);
    }

    @Override
    public void a(float delta) {
        super.a(delta);
        for (Actor child : new ArrayList<Actor>(children)) child.a(delta);
    }

    @Override
    public void a(i batch, float parentAlpha) {
        b(batch, parentAlpha);
    }

    /** drawChildren */
    public void b(i batch, float parentAlpha) {
        float alpha = parentAlpha * q().r;
        for (Actor child : new ArrayList<Actor>(children)) child.a(batch, alpha);
    }

    /** hit: children last-added first, each in its own coordinates, then the group itself. */
    @Override
    public Actor a(float x, float y) {
        if (f() == Touchable.disabled) return null;
        for (int k = children.size() - 1; k >= 0; k--) {
            Actor child = children.get(k);
            float[] local = child.parentToLocal(x, y);
            Actor hit = child.a(local[0], local[1]);
            if (hit != null) return hit;
        }
        return f() == Touchable.childrenOnly ? null : super.a(x, y);
    }
}
