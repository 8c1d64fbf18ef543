package com.syvafen.btng;

import android.os.Bundle;

import com.badlogic.gdx.Gdx;
import com.syvafen.btng.screen.Screen;

class AppRequestListener implements com.facebook.android.e {
	final AppRequestTask task;
    
	private final Screen successCallback;
    
	private final Screen failCallback;

	AppRequestListener(AppRequestTask task, Screen successCallback, Screen failCallback) {
		this.task = task;
		this.successCallback = successCallback;
		this.failCallback = failCallback;
	}

	@Override
	public void a(Bundle response) {
		// An empty response bundle produces no callback, so neither screen is shown.
		if (!response.keySet().isEmpty()) {
			Gdx.app.postRunnable(new ElementRunnableA(this, successCallback));
		}
	}

	@Override
	public void a(com.facebook.android.i error) {
		// Both error kinds lead to the failure screen.
		Gdx.app.postRunnable(new ElementRunnableB(this, failCallback));
	}

	@Override
	public void a(com.facebook.android.a_2 error) {
		Gdx.app.postRunnable(new ElementRunnableC(this, failCallback));
	}

	/**
	 * This no-argument callback shows no screen.
	 */
	@Override
	public void a() {
	}
}
