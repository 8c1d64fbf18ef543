// Stand-in for libGDX: AfterAction (waits until the actions its actor had when it was added are done, then runs its action).
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import java.util.ArrayList;
import java.util.List;

public class AfterAction extends Action {
    private final Action action;
    private final List<Action> waitFor = new ArrayList<Action>();

    public AfterAction(Action action) {
        this.action = action;
    }

    @Override
    public void setActor(Actor actor) {
        super.setActor(actor);
        action.setActor(actor);
        waitFor.clear();
        if (actor != null) {
            for (Action other : actor.getActions()) if (other != this) waitFor.add(other);
        }
    }

    @Override
    public boolean act(float delta) {
        List<Action> current = getActor().getActions();
        waitFor.removeIf(other -> !current.contains(other));
        return waitFor.isEmpty() && action.act(delta);
    }

    @Override
    public void restart() {
        action.restart();
    }
}
