package com.syvafen.btng;

class ScoreSubmitThread extends Thread
{
    
    final GameScreen owner;
    
    ScoreSubmitThread(GameScreen owner)
    {
	this.owner = owner;
    }
    
    @Override
    public void run()
    {
	// Runs on this new thread and reads getMillisLeft when run starts.
	BtngGame.scoreAdapter.submitScore(owner.getMillisLeft());
    }
}
