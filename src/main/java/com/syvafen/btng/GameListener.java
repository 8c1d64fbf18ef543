/*
 * Declares the calls the game code makes on its host: screen switches and transitions, messages,
 * reports, popup settings, pause, sign-in and leaderboard, and a ServiceContext getter.
 */
package com.syvafen.btng;

import java.util.ArrayList;
import com.a.b.ServiceContext;
import com.syvafen.btng.screen.Screen;

public interface GameListener
{
    void switchScreen(Screen from, Screen to);

    void showMessage(String message);

    void showMessage(String message, boolean yesNo);

    /**
     * actors is a raw ArrayList, so element types go unchecked at compile time.
     */
    void transition(ArrayList actors, Screen from, Screen to);

    void report(String message);

    boolean isEnabled(String popupId, boolean defaultSetting);

    void onPause();

    boolean isSignedIn();

    void signIn();

    void signOut();

    void showLeaderboard();

    ServiceContext getServiceContext();
}
