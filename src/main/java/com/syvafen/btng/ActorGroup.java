/*
 * Keeps a list of AnimatedWidget children tied to one Stage and shows or hides them together. The
 * active flag decides whether addActor and removeActor also attach or hide the widget at once.
 * activate and deactivate each act only on a change of state, so repeated calls do nothing.
 */
package com.syvafen.btng;

import com.badlogic.gdx.scenes.scene2d.Stage;
import java.util.ArrayList;
import java.util.List;

public class ActorGroup
{
    public Stage stage;
    public final List<AnimatedWidget> children = new ArrayList<AnimatedWidget>();
    /**
     * Starts false, so widgets added before activate() are only listed and not yet put on the
     * stage.
     */
    boolean active = false;

    public ActorGroup(final Stage stage)
    {
        this.stage = stage;
    }

    public void addActor(final AnimatedWidget widget)
    {
        children.add(widget);

        if(active)
        {
            widget.attach(stage);
        }
    }

    public void removeActor(final AnimatedWidget widget)
    {
        children.remove(widget);

        if(active)
        {
            widget.hide();
        }
    }

    public void clear()
    {
        // Only empties the list; widgets already attached stay shown, and activate or deactivate
        // no longer reach them.
        children.clear();
    }

    public void activate()
    {
        if(!active)
        {
            for(final AnimatedWidget widget : children)
            {
                widget.attach(stage);
            }

            active = true;
        }
    }

    public void deactivate()
    {
        if(active)
        {
            for(final AnimatedWidget widget : children)
            {
                widget.hide();
            }

            active = false;
        }
    }
}
