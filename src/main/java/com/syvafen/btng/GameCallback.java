/*
 * Notified by GameScreen when a round is won, times out or fails.
 */
package com.syvafen.btng;

public interface GameCallback
{
    public void onWin();
    public void onTimeout();
    public void onFail();
}
