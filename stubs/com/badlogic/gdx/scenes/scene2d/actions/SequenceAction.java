// Stand-in for libGDX: SequenceAction (one action after the other; a finished one hands on in the same frame).
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import java.util.ArrayList;
import java.util.List;

public class SequenceAction extends Action {
    private final List<Action> actions = new ArrayList<Action>();
    private int index;

    public SequenceAction(Action... actions) {
        for (Action action : actions) addAction(action);
    }

    public void addAction(Action action) {
        actions.add(action);
        action.setActor(getActor());
    }

    @Override
    public boolean act(float delta) {
        while (index < actions.size()) {
            if (!actions.get(index).act(delta)) return false;
            index++;
            // The next action is acted in the same call with no time; libGDX's SequenceAction
            // starts it only on the following act.
            delta = 0;
        }
        return true;
    }

    @Override
    public void setActor(Actor actor) {
        super.setActor(actor);
        for (Action action : actions) action.setActor(actor);
    }

    @Override
    public void restart() {
        index = 0;
        for (Action action : actions) action.restart();
    }
}
