// Stand-in for the old Facebook Android SDK's DialogError: the dialog could not be
// shown or could not reach its server.
package com.facebook.android;

public class DialogError extends Throwable {
    private final String failingUrl;

    /**
     * The SDK's DialogError also takes and returns an error code.
     */
    public DialogError(String message, String failingUrl) {
        super(message);
        this.failingUrl = failingUrl;
    }

    public String getFailingUrl() {
        return failingUrl;
    }
}
