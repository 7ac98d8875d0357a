/*
 * Stand-in for StartApp's banner view, inflated from the layout: hideBanner hides it; showBanner
 * shows it and loads, answering the listener later on the main looper with onFailedToReceiveAd
 * unless StartAppAd.fill is set. Each show is written to the log.
 */
package com.startapp.sdk.ads.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.startapp.sdk.adsbase.StartAppAd;

public class Banner extends View {

    private BannerListener bannerListener;

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBannerListener(BannerListener bannerListener) {
        this.bannerListener = bannerListener;
    }

    public void hideBanner() {
        setVisibility(GONE);
    }

    public void showBanner() {
        setVisibility(VISIBLE);
        Log.i("StartApp", getClass().getSimpleName() + " shown");
        if (bannerListener == null)
            return;
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (StartAppAd.fill)
                bannerListener.onReceiveAd(this);
            else
                bannerListener.onFailedToReceiveAd(this);
        }, 100);
    }
}
