/*
 * A render-thread task posted by TopScoresLoader that swaps the main menu's ticker. It removes any
 * old label, builds a new one from the fetched text with a slide-in idle action, and adds it to
 * the menu.
 */
package com.syvafen.btng.screens;

import com.syvafen.btng.ActionFactory;
import com.syvafen.btng.ActorStyle;
import com.syvafen.btng.LabelActor;

class TopScoresDisplayTask implements Runnable
{
    final TopScoresLoader loader;
    private final String text;

    TopScoresDisplayTask(
            TopScoresLoader loader,
            String text)
    {
        this.loader = loader;
        this.text = text;
    }

    @Override
    public void run()
    {
        if (loader.owner.label != null)
        {
            loader.owner.removeActor(loader.owner.label);
        }
        loader.owner.label = new LabelActor(new ActorStyle(0, 0, 0, 0.3f), loader.owner.manager.batch, text);
        loader.owner.label.idleAction = ActionFactory.slideInLabel(loader.owner.label);
        loader.owner.addActor(loader.owner.label);
    }
}
