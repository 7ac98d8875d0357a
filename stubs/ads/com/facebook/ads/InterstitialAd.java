/*
 * Stand-in for Facebook Audience Network's InterstitialAd: a load with a config answers its
 * listener, with onError unless AdSettings.fill is set; loadAd() without one answers no one.
 * show() on a loaded ad displays it and dismisses it at once, as if the user closed it; destroy()
 * ends the ad, which then answers nothing. Loads and shows are written to the log.
 */
package com.facebook.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd implements Ad {

    private final String placementId;
    private InterstitialAdListener listener;
    private boolean loaded;
    private boolean destroyed;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void loadAd() {
    }

    public LoadAdConfig<InterstitialAdListener> buildLoadAdConfig() {
        return new LoadAdConfig<>();
    }

    public void loadAd(LoadAdConfig<InterstitialAdListener> config) {
        Log.i("Facebook", placementId + " load");
        listener = config.listener;
        AdSettings.later(() -> {
            if (destroyed)
                return;
            loaded = AdSettings.fill;
            if (loaded)
                listener.onAdLoaded(this);
            else
                listener.onError(this, new AdError());
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded)
            return;
        loaded = false;
        Log.i("Facebook", placementId + " shown");
        AdSettings.later(() -> {
            if (destroyed)
                return;
            listener.onInterstitialDisplayed(this);
            listener.onInterstitialDismissed(this);
        });
    }

    public void destroy() {
        destroyed = true;
        loaded = false;
    }
}
