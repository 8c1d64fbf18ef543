// Stand-in for the old Facebook Android SDK's FacebookError (obfuscated as i).
package com.facebook.android;

public class i extends RuntimeException {
    public i(String message) {
        super(message);
    }
}
