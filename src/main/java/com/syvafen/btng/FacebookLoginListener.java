/*
 * Handles the result of the authorize call started by FacebookLoginTask: on success it publishes
 * and stores the access token, then shows the success screen; an error, Facebook error or cancel
 * shows the failure screen.
 */
package com.syvafen.btng;

import android.os.Bundle;

import com.facebook.android.DialogError;
import com.facebook.android.Facebook;
import com.facebook.android.FacebookError;
import com.syvafen.btng.screen.Screen;

class FacebookLoginListener implements Facebook.DialogListener {
        final FacebookLoginTask task;
	private final Screen successCallback;
        private final Screen failCallback;

        FacebookLoginListener(FacebookLoginTask task, Screen successCallback, Screen failCallback) {
	    this.task = task;
	    this.successCallback = successCallback;
	    this.failCallback = failCallback;
        }

        @Override
        public void onComplete(Bundle values) {
        	// Any exception from the token extension is ignored, so a failed extension still
        	// counts as a successful login.
        	try {
               	    task.activity.facebook.extendAccessTokenIfNeeded(task.activity);
        	} catch (Exception ex) {

        	}
        	BtngGame.scoreAdapter.accessToken = task.activity.facebook.getAccessToken();
        	// Saves token and expiry under the keys FacebookLoginTask reads on its next run;
        	// activity.prefs must already be set, which that task's run does before calling
        	// authorize.
        	task.activity.prefs.edit().putString("facebook_access_token",task.activity.facebook.getAccessToken()).putLong("facebook_access_expires", task.activity.facebook.getAccessExpires()).commit();
	    successCallback.manager.setScreen(successCallback);
        }

        @Override
        public void onFacebookError(FacebookError error) {
    	    failCallback.manager.setScreen(failCallback);
        }

        @Override
        public void onError(DialogError error) {
    	    failCallback.manager.setScreen(failCallback);
        }

        @Override
        public void onCancel() {
    	    failCallback.manager.setScreen(failCallback);
        }
}
