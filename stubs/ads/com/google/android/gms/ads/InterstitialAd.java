/*
 * Stand-in for AdMob's InterstitialAd (Google Mobile Ads SDK): a load answers the listener set
 * when the answer comes, and fails unless AdRequest.fill is set. show() on a loaded ad opens it
 * and closes it at once, as if the user closed it. Loads and shows are written to the log.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {

    private String adUnitId;
    private AdListener adListener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        Log.i("AdMob", adUnitId + " load");
        AdRequest.later(() -> {
            loaded = AdRequest.fill;
            if (loaded)
                adListener.onAdLoaded();
            else
                adListener.onAdFailedToLoad(3);
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded)
            return;
        loaded = false;
        Log.i("AdMob", adUnitId + " shown");
        AdRequest.later(() -> {
            adListener.onAdOpened();
            adListener.onAdClosed();
        });
    }
}
