// Stand-in for MoPub's com.mopub.mobileads.MoPubView (ad banner view). No ad service is reached:
// every load finds no ad and reports the failure to the listener on the main looper.
package com.mopub.mobileads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class MoPubView extends View {

    public interface OnAdFailedListener {
        void OnAdFailed(MoPubView view);
    }

    /** How many times loadAd was called. */
    public int loadCount;

    private String adUnitId;
    private OnAdFailedListener adFailedListener;

    public MoPubView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        // Kept but never read, since no load reaches an ad server.
        this.adUnitId = adUnitId;
    }

    public void setOnAdFailedListener(OnAdFailedListener listener) {
        adFailedListener = listener;
    }

    /** No ad can be had here, so the failure is posted to the main looper. */
    public void loadAd() {
        loadCount++;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (adFailedListener != null) {
                    adFailedListener.OnAdFailed(MoPubView.this);
                }
            }
        });
    }
}
