/*
 * Stand-in for Facebook Audience Network's banner view: a load with a config answers its
 * listener, with onError unless AdSettings.fill is set; loadAd() without one answers no one.
 * Each answered load is written to the log.
 */
package com.facebook.ads;

import android.content.Context;
import android.util.Log;
import android.view.View;

public class AdView extends View implements Ad {

    private final String placementId;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
    }

    public void loadAd() {
    }

    public LoadAdConfig<AdListener> buildLoadAdConfig() {
        return new LoadAdConfig<>();
    }

    public void loadAd(LoadAdConfig<AdListener> config) {
        Log.i("Facebook", placementId + " load");
        AdSettings.later(() -> {
            if (AdSettings.fill)
                config.listener.onAdLoaded(this);
            else
                config.listener.onError(this, new AdError());
        });
    }
}
