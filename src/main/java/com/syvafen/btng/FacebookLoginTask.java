/*
 * Restores a saved Facebook session from the activity's preferences, then either starts a login or
 * reuses the session, ending on the success or failure screen it was given.
 */
package com.syvafen.btng;

import com.syvafen.btng.screen.Screen;

class FacebookLoginTask implements Runnable
{
    final GameAndroid activity;
    private final Screen successCallback;
    private final Screen failCallback;
    
    FacebookLoginTask(GameAndroid activity, Screen successCallback, Screen failCallback)
    {
	this.activity = activity;
	this.successCallback = successCallback;
	this.failCallback = failCallback;
    }

    @Override
    public void run()
    {
	// Stores the preferences on the activity because FacebookLoginListener later writes the new
	// token through activity.prefs.
	activity.prefs = activity.getPreferences(0);
	String accessToken = activity.prefs.getString("facebook_access_token", null);
	long expires = activity.prefs.getLong("facebook_access_expires", 0L);
	// A null token or an expiry of 0 means nothing was saved, so those values are not pushed to
	// the Facebook object.
	if (accessToken != null) {
	    activity.facebook.setAccessToken(accessToken);
	}
	if (expires != 0L) {
	    activity.facebook.setAccessExpires(expires);
	}
	// When facebook.isSessionValid() is false, a login asking for publish_actions starts and the
	// listener picks the screen. Otherwise the current token is reused and the success screen shown.
	if (!activity.facebook.isSessionValid()) {
	    String permissions[] = {"publish_actions"};
	    activity.facebook.authorize(activity, permissions, new FacebookLoginListener(this, successCallback, failCallback));
	} else {
	    // Publishes the token to the score adapter before the success screen appears.
	    BtngGame.scoreAdapter.accessToken = activity.facebook.getAccessToken();
	    activity.facebook.extendAccessToken(activity, null);
	    activity.facebook.extendAccessTokenIfNeeded(activity);
	    successCallback.manager.setScreen(successCallback);
	}
    }
}
