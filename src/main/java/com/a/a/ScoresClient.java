/*
 * Builds a service context backed by the Android platform of the given activity.
 */
package com.a.a;

import android.app.Activity;

import com.a.a.a.AndroidPlatform;
import com.a.b.ServiceContext;

public class ScoresClient extends ServiceContext {
	
	public ScoresClient(Activity activity) {
		super(new AndroidPlatform(activity));
	}
}
