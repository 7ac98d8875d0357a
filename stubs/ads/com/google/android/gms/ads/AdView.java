/*
 * Stand-in for AdMob's banner view (Google Mobile Ads SDK): a load answers the listener set when
 * the answer comes, and fails unless AdRequest.fill is set. Each load is written to the log.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;
import android.view.View;

public class AdView extends View {

    private String adUnitId;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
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
            if (AdRequest.fill)
                adListener.onAdLoaded();
            else
                adListener.onAdFailedToLoad(3);
        });
    }
}
