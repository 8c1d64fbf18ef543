// Stand-in for libGDX: ParallelAction (all at once; done when all are done).
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import java.util.ArrayList;
import java.util.List;

public class ParallelAction extends Action {
    private final List<Action> actions = new ArrayList<Action>();
    private final List<Action> running = new ArrayList<Action>();

    public ParallelAction(Action... actions) {
        for (Action action : actions) this.actions.add(action);
        running.addAll(this.actions);
    }

    @Override
    public boolean act(float delta) {
        for (Action action : new ArrayList<Action>(running)) {
            // A finished action is not acted again; libGDX's ParallelAction acts every action each
            // frame until all report done.
            if (action.act(delta)) running.remove(action);
        }
        return running.isEmpty();
    }

    @Override
    public void setActor(Actor actor) {
        super.setActor(actor);
        for (Action action : actions) action.setActor(actor);
    }

    @Override
    public void restart() {
        running.clear();
        running.addAll(actions);
        for (Action action : actions) action.restart();
    }
}
