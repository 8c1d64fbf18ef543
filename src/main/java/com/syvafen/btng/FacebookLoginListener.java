package com.syvafen.btng;

import android.os.Bundle;

import com.syvafen.btng.screen.Screen;

/**
 * Every outcome except a completed login shows the failure screen.
 */
class FacebookLoginListener implements com.facebook.android.e {
        final FacebookLoginTask task;
	private final Screen successCallback;
        private final Screen failCallback;

        FacebookLoginListener(FacebookLoginTask task, Screen successCallback, Screen failCallback) {
	    this.task = task;
	    this.successCallback = successCallback;
	    this.failCallback = failCallback;
        }

        @Override
        public void a(Bundle values) {
        	// A failure here is ignored, so the token is still stored and the success screen still
        	// shown.
        	try {
               	    task.activity.facebook.b(task.activity);
        	} catch (Exception ex) {

        	}
        	BtngGame.scoreAdapter.accessToken = task.activity.facebook.c();
        	// These keys must match those FacebookLoginTask reads. commit writes them before the
        	// success screen is shown.
        	task.activity.prefs.edit().putString("facebook_access_token",task.activity.facebook.c()).putLong("facebook_access_expires", task.activity.facebook.d()).commit();
	    successCallback.manager.setScreen(successCallback);
        }

        @Override
        public void a(com.facebook.android.i error) {
    	    failCallback.manager.setScreen(failCallback);
        }

        @Override
        public void a(com.facebook.android.a_2 error) {
    	    failCallback.manager.setScreen(failCallback);
        }

        @Override
        public void a() {
    	    failCallback.manager.setScreen(failCallback);
        }
}
