// Stand-in for libGDX: RepeatAction (count times, or forever when count is -1).
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class RepeatAction extends Action {
    public static final int FOREVER = -1;
    private final int count;
    private final Action action;
    private int executed;

    public RepeatAction(int count, Action action) {
        this.count = count;
        this.action = action;
    }

    @Override
    public boolean act(float delta) {
        // Any negative count other than -1 ends at once here, while in libGDX it repeats forever
        // like FOREVER.
        if (count != FOREVER && executed >= count) return true;
        if (action.act(delta)) {
            executed++;
            if (count != FOREVER && executed >= count) return true;
            action.restart();
        }
        return false;
    }

    @Override
    public void setActor(Actor actor) {
        super.setActor(actor);
        action.setActor(actor);
    }

    @Override
    public void restart() {
        executed = 0;
        action.restart();
    }
}
