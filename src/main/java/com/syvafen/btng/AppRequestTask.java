/*
 * Opens the Facebook apprequests dialog on the activity with a fixed message, addressed to every
 * entry of messages, and passes the outcome to an AppRequestListener.
 */
package com.syvafen.btng;

import android.os.Bundle;

import com.syvafen.btng.screen.Screen;

import java.util.ArrayList;
import java.util.Iterator;

class AppRequestTask implements Runnable {
        final GameAndroid activity;
    
        private final ArrayList messages;
    
        private final Screen successCallback;
        private final Screen failCallback;

        AppRequestTask(GameAndroid activity, ArrayList messages, Screen successCallback, Screen failCallback) {
	    this.activity = activity;
	    this.messages = messages;
	    this.successCallback = successCallback;
	    this.failCallback = failCallback;
        }

        @Override
        public void run() {
    	    Bundle bundle = new Bundle();
    	    bundle.putString("message","Tap those numbers!");
    	    StringBuilder sb = new StringBuilder();
    	    Iterator it = messages.iterator();
    	    while (it.hasNext()) {
		String message = (String)it.next();
    	    	// Joins entries with commas and no trailing separator, e.g. ["a", "b", "c"]
    	    	// becomes "a,b,c".
    	    	sb.append("" + (sb.length() == 0 ? "" : ",") + message);
    	    }
    	    // With an empty list the to key is left out of the bundle entirely.
    	    if (messages.size() > 0) {
	    	bundle.putString("to", sb.toString());
    	    }
    	    activity.facebook.dialog(activity, "apprequests", bundle, new AppRequestListener(this, successCallback, failCallback));
        }

}
