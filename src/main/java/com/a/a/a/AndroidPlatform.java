/*
 * Implements the platform hooks on Android. HTTP requests come from AndroidHttpRequest, key/value
 * settings persist in a private shared-preferences file, and Base64 and the cache directory come
 * from the Android SDK.
 */
package com.a.a.a;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.File;

import com.a.b.b.HttpRequest;
import com.a.b.b.Platform;

public class AndroidPlatform extends Platform {

	SharedPreferences prefs		= null;
	Context context				= null;
	
	public AndroidPlatform(Activity activity) {
		prefs = activity.getSharedPreferences("simplyscores", 0);
		context = activity.getApplicationContext();
	}

	@Override
	public HttpRequest createRequest(String url, String method) {
		log("HttpRequest: " + url);
		return new AndroidHttpRequest(url, method);
	}

	/**
	 * Drops every message, so log calls elsewhere produce no output on this platform.
	 */
	@Override
	public void log(String message) {
	}

	@Override
	public byte[] decodeBase64(String base64) {
		// Decoding uses DEFAULT flags, while encoding below emits the URL-safe alphabet without
		// line breaks, so encoded values can go straight into query strings.
		return Base64.decode(base64, Base64.DEFAULT);
	}

	@Override
	public String encodeBase64(byte[] value) {
		return Base64.encodeToString(value, Base64.URL_SAFE | Base64.NO_WRAP);
	}

	@Override
	public void putString(String key, String value) {
		// commit writes synchronously, so the value is stored before the call returns.
		prefs.edit().putString(key, value).commit();
	}

	@Override
	public String getString(String key, String def) {
		return prefs.getString(key, def);
	}

	@Override
	public File getCacheDir() {
		return context.getCacheDir();
	}

}
