// Stand-in for libGDX: Action. act(delta) acts and returns true when done; the actor is set by Actor.addAction(Action).
package com.badlogic.gdx.scenes.scene2d;

public abstract class Action {
    private Actor actor;

    public abstract boolean act(float delta);

    public Actor getActor() {
        return actor;
    }

    public void setActor(Actor actor) {
        this.actor = actor;
    }

    /** Makes the action run again from its start (used by repeat and forever). */
    public void restart() {
    }
}
