/*
 * Turns the result of the app request dialog opened by AppRequestTask into a runnable posted to
 * the libGDX render thread, carrying either the success or the failure screen.
 */
package com.syvafen.btng;

import android.os.Bundle;

import com.badlogic.gdx.Gdx;
import com.facebook.android.DialogError;
import com.facebook.android.Facebook;
import com.facebook.android.FacebookError;
import com.syvafen.btng.screen.Screen;

class AppRequestListener implements Facebook.DialogListener {
	final AppRequestTask task;
    
	private final Screen successCallback;
    
	private final Screen failCallback;

	AppRequestListener(AppRequestTask task, Screen successCallback, Screen failCallback) {
		this.task = task;
		this.successCallback = successCallback;
		this.failCallback = failCallback;
	}

	@Override
	public void onComplete(Bundle response) {
		// An empty response bundle posts nothing, so the success screen is not handed on; onCancel
		// likewise posts nothing.
		if (!response.keySet().isEmpty()) {
			Gdx.app.postRunnable(new ElementRunnableA(this, successCallback));
		}
	}

	@Override
	public void onFacebookError(FacebookError error) {
		Gdx.app.postRunnable(new ElementRunnableB(this, failCallback));
	}

	@Override
	public void onError(DialogError error) {
		Gdx.app.postRunnable(new ElementRunnableC(this, failCallback));
	}

	@Override
	public void onCancel() {
	}
}
