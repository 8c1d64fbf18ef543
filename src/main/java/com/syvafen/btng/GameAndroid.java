/*
 * Android host activity: onCreate counts launches, starts the game with itself as the platform,
 * then lays the ad banner over the game view. Settings, the launch count and the rating-prompt
 * state all live in the activity's preferences, written with commit so that each change is stored
 * at once. Facebook login and invitations are posted to the main-thread handler as tasks rather
 * than run inline.
 */
package com.syvafen.btng;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.a.a.ScoresClient;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.facebook.android.Facebook;
import com.mopub.mobileads.MoPubView;
import com.syvafen.btng.screen.Screen;

import java.util.ArrayList;

/**
 * The Android activity: starts BtngGame, holds the ad banner and the Facebook session, and is the
 * platform the screens call.
 */
public class GameAndroid extends AndroidApplication
{
    static final String AD_UNIT_ID = "btng-banner";
    static final int STORE_TYPE = 1;
    static final int RATE_AFTER_LAUNCHES = 5;

    Handler handler;
    MoPubView adView;
    Facebook facebook;
    SharedPreferences prefs;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
	super.onCreate(savedInstanceState);
	handler = new Handler();
	// Opened before the game starts, since the game reads its sound and vibration settings through
	// getBoolean.
	prefs = getPreferences(0);
	// Counts every creation of the activity; isRatePromptDue compares this count with rate_at.
	prefs.edit().putInt("launches", prefs.getInt("launches", 0) + 1).commit();
	facebook = new Facebook(BtngGame.FACEBOOK_APP_ID);

	initialize(new BtngGame(this, new ScoresClient(this), STORE_TYPE), false);

	adView = new MoPubView(this);
	adView.setAdUnitId(AD_UNIT_ID);
	adView.setOnAdFailedListener(new AdFailedListener(this));
	// Added after initialize, so the banner lies over the game view, anchored at the bottom
	// centre.
	addContentView(adView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
		FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
	adView.loadAd();
    }

    /** Due from the fifth launch on, unless put off until a later launch or refused for good. */
    public boolean isRatePromptDue()
    {
	// Example: with rate_at never stored, the prompt becomes due once launches reaches 5.
	return !prefs.getBoolean("rate_never", false)
		&& prefs.getInt("launches", 0) >= prefs.getInt("rate_at", RATE_AFTER_LAUNCHES);
    }

    public void askAgainLater()
    {
	// Moves the threshold five launches past the current one: put off at launch 7, the prompt is
	// due again at launch 12.
	prefs.edit().putInt("rate_at", prefs.getInt("launches", 0) + RATE_AFTER_LAUNCHES).commit();
    }

    public void neverAskAgain()
    {
	prefs.edit().putBoolean("rate_never", true).commit();
    }

    public void openRatingPage()
    {
	// Marked first, so the prompt stays off even if no app can open the store link.
	neverAskAgain();
	openStoreUrl("market://details?id=" + getPackageName());
    }

    public void openUrl(String url)
    {
	try {
	    // When no app can handle the link, the exception is swallowed and nothing happens.
	    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	} catch (android.content.ActivityNotFoundException e) {
	}
    }

    public void openStoreUrl(String url)
    {
	openUrl(url);
    }

    public void connect(Screen next, Screen fail)
    {
	// Posting defers the login to a later turn of the main looper instead of running it inside the
	// caller.
	handler.post(new FacebookLoginTask(this, next, fail));
    }

    public void inviteFriends(ArrayList ids, Screen sent, Screen failed)
    {
	handler.post(new AppRequestTask(this, ids, sent, failed));
    }

    public void logout()
    {
	facebook.logout(this);
	BtngGame.scoreAdapter.accessToken = null;
	// Clears the in-memory token as well as the stored token and expiry, so the next launch also
	// starts logged out.
	prefs.edit().remove("facebook_access_token").remove("facebook_access_expires").commit();
    }

    public boolean getBoolean(String key, boolean def)
    {
	return prefs.getBoolean(key, def);
    }

    public void putBoolean(String key, boolean value)
    {
	prefs.edit().putBoolean(key, value).commit();
    }
}
