/*
 * Builds its AdMob rectangle at construction and moves to the next network only from a failure
 * callback. Because of this, each construction runs the chain once, with no retry. The StartApp
 * Mrec is hidden at the start and shown only when Facebook reports an error.
 */
package com.velvilor.logomakerpro.AdsLib;

import android.app.Activity;
import android.content.Context;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.velvilor.logomakerpro.R;
import com.velvilor.logomakerpro.constant_value;
import com.startapp.sdk.ads.banner.Mrec;

/**
 * Fills banner_container_rec with a 300x250 rectangle: AdMob first, then Facebook, then the
 * StartApp Mrec. Unlike BannerAll, it never clears the container.
 */
public class BannerRecAd {

    private Context context;
    private LinearLayout adContainer;
    private Mrec startAppBanner;

    public BannerRecAd(Context context) {
        this.context = context;
        getContainer();
    }

    private void getContainer() {
        adContainer = ((Activity) context).findViewById(R.id.banner_container_rec);
        // The Mrec is looked up in the Activity rather than created here, so it is toggled with
        // hideBanner and showBanner instead of being added to adContainer.
        startAppBanner = ((Activity) context).findViewById(R.id.startAppBannerRec);
        startAppBanner.hideBanner();
        admobRectangleBanner();

    }

    private void admobRectangleBanner() {
        AdView adView = new AdView(context);
        adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
        // Uses the same AdMob unit id as BannerAll; only the requested size differs.
        adView.setAdUnitId(constant_value.bnr_admob);

        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
                // The failed AdMob view stays in the container, and the Facebook rectangle is
                // added after it.
                fbRectangleBanner();
            }
        });
        adContainer.addView(adView);
    }


    private void fbRectangleBanner() {

        // The placement id comes from constant_value.fb_rectangle, not from the caller as in
        // BannerAll.
        com.facebook.ads.AdView adView = new com.facebook.ads.AdView(context, constant_value.fb_rectangle, com.facebook.ads.AdSize.RECTANGLE_HEIGHT_250);
        adContainer.addView(adView);
        adView.loadAd();


        adView.loadAd(
                adView.buildLoadAdConfig()
                        .withAdListener(new com.facebook.ads.AdListener() {
                            @Override
                            public void onError(Ad ad, AdError adError) {
                                // Runs only after AdMob and Facebook have both failed. Their views
                                // stay in adContainer while the Mrec is revealed.
                                startAppBanner.showBanner();
                            }

                            @Override
                            public void onAdLoaded(Ad ad) {

                            }

                            @Override
                            public void onAdClicked(Ad ad) {

                            }

                            @Override
                            public void onLoggingImpression(Ad ad) {

                            }
                        })
                        .build());
    }

}
