// Stand-in for libGDX: Group (acts, draws and hit-tests its children).
package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.utils.Array;
import java.util.ArrayList;

public class Group extends Actor {
    private final Array<Actor> children = new Array<Actor>();

    /** Moves the actor from any former parent. */
    public void addActor(Actor actor) {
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

    /** Returns the live list. */
    public Array<Actor> getChildren() {
        return children;
    }

    @Override
    void setStage(Stage stage) {
        super.setStage(stage);
        for (Actor child : children) child.setStage(stage);
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        for (Actor child : new ArrayList<Actor>(children)) child.act(delta);
    }

    @Override
    public void draw(SpriteBatch batch, float parentAlpha) {
        // Applies no transform of the group's own; libGDX's Group.draw sets the group's transform
        // on the batch around drawChildren, and its drawChildren skips hidden children.
        drawChildren(batch, parentAlpha);
    }

    public void drawChildren(SpriteBatch batch, float parentAlpha) {
        float alpha = parentAlpha * getColor().a;
        for (Actor child : new ArrayList<Actor>(children)) child.draw(batch, alpha);
    }

    /** Children last-added first, each in its own coordinates, then the group itself. */
    @Override
    public Actor hit(float x, float y) {
        if (getTouchable() == Touchable.disabled) return null;
        for (int k = children.size() - 1; k >= 0; k--) {
            Actor child = children.get(k);
            float[] local = child.parentToLocal(x, y);
            Actor hit = child.hit(local[0], local[1]);
            if (hit != null) return hit;
        }
        return getTouchable() == Touchable.childrenOnly ? null : super.hit(x, y);
    }
}
