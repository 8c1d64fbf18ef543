// Stand-in for the old Facebook Android SDK's DialogError (obfuscated as a_2): the dialog could not be
// shown or could not reach its server.
package com.facebook.android;

public class a_2 extends Throwable {
    private final String failingUrl;

    public a_2(String message, String failingUrl) {
        super(message);
        this.failingUrl = failingUrl;
    }

    public String getFailingUrl() {
        return failingUrl;
    }
}
