/*
 * A wait screen holding one message label in the credits font, given a pulsing idle action.
 * WorldRankingScreen uses it as its previous screen.
 */
package com.syvafen.btng.screens;

import com.syvafen.btng.ActionFactory;
import com.syvafen.btng.ActorStyle;
import com.syvafen.btng.LabelActor;
import com.syvafen.btng.screen.Screen;

public class PleaseWaitScreen extends Screen
{
    public PleaseWaitScreen(Screen main, String msg)
    {
        super(main);

        LabelActor label = new LabelActor(new ActorStyle(220, 400, 5, 0.6f), CreditsScreen.font, msg);
        addActorAt(label, 0, 0);
        label.idleAction = ActionFactory.pulseBox(label);
    }
}
