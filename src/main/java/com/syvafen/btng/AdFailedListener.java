/*
 * Reacts to a failed ad load by scheduling an AdRetryTask on activity.handler to run after 1000
 * ms.
 */
package com.syvafen.btng;

import com.mopub.mobileads.MoPubView;

class AdFailedListener implements MoPubView.OnAdFailedListener
{
    final GameAndroid activity;
    
    AdFailedListener(GameAndroid activity2)
    {
	activity = activity2;
    }

    @Override
    public void OnAdFailed(MoPubView view)
    {
	activity.handler.postDelayed(new AdRetryTask(this), 1000L);
    }
}
