// Stand-in for the old Facebook Android SDK's dialog listener (Facebook.DialogListener, obfuscated as e).
package com.facebook.android;

import android.os.Bundle;

public interface e {
    /** onComplete */
    void a(Bundle values);

    /** onFacebookError */
    void a(i error);

    /** onError (the dialog could not be shown) */
    void a(a_2 error);

    /** onCancel */
    void a();
}
