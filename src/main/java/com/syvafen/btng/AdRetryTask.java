/*
 * Reloads the activity's ad view; AdFailedListener schedules it one second after a failure.
 */
package com.syvafen.btng;

class AdRetryTask implements Runnable
{
    
    final AdFailedListener outer;
    
    AdRetryTask(AdFailedListener listener)
    {
	outer = listener;
    }
    
    @Override
    public void run()
    {
	outer.activity.adView.loadAd();
    }
}
