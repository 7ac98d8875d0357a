/*
 * Places one standard banner in the Activity. The Facebook view is built up front, using the
 * placement id the caller passes, but it joins the container only after an AdMob failure. Each
 * later network starts only from the failure callback of the one before it, so one construction
 * walks the chain at most once and never retries. The StartApp view comes from the layout and
 * stays hidden unless both AdMob and Facebook fail.
 */
package com.velvilor.logomakerpro.AdsLib;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.velvilor.logomakerpro.R;
import com.velvilor.logomakerpro.constant_value;
import com.startapp.sdk.ads.banner.Banner;
import com.startapp.sdk.ads.banner.BannerListener;

/**
 * Fills the Activity's banner_container with a standard banner, falling through the three
 * networks once.
 */
public class BannerAll {

    private final Context context;
    private LinearLayout adContainer;

    private com.facebook.ads.AdView fbAdView;
    private Banner startAppBanner;

    public BannerAll(Context context, String fb_bannerId) {
        this.context = context;
        getContainer(fb_bannerId);
    }

    private void getContainer(String fb_bannerId) {
        // The cast requires an Activity whose layout holds both banner_container and
        // startAppBanner.
        adContainer = ((Activity) context).findViewById(R.id.banner_container);
        // Clearing the container first keeps a second BannerAll on the same Activity from stacking
        // a new banner on top of the old one.
        adContainer.removeAllViews();
        fbAdView = new com.facebook.ads.AdView(context, fb_bannerId, com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        startAppBanner = ((Activity) context).findViewById(R.id.startAppBanner);
        // Hidden at the start so the StartApp banner cannot show beside an AdMob or Facebook
        // banner before the chain reaches it.
        startAppBanner.hideBanner();
        setAdmobBanner();
    }


    // Fallback chain: AdMob -> Facebook -> StartApp
    private void setAdmobBanner() {
        com.google.android.gms.ads.AdView admobAdView = new com.google.android.gms.ads.AdView(context);
        // SMART_BANNER matches the AdMob banner to the screen width, while the Facebook fallback
        // uses a fixed 50-dp height.
        admobAdView.setAdSize(com.google.android.gms.ads.AdSize.SMART_BANNER);
        admobAdView.setAdUnitId(constant_value.bnr_admob);

        AdRequest adRequest = new AdRequest.Builder().build();

        admobAdView.loadAd(adRequest);
        adContainer.addView(admobAdView);

        admobAdView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int i) {
                // The failed AdMob view is not removed, so the Facebook view is added after it in
                // the same container.
                setFbBanner();
            }
        });
    }

    private void setFbBanner() {
        // Adding the view while it is already in the container would throw, because it already
        // has a parent.
        adContainer.removeView(fbAdView);
        adContainer.addView(fbAdView);
        fbAdView.loadAd(
                fbAdView.buildLoadAdConfig()
                        .withAdListener(new com.facebook.ads.AdListener() {
                            @Override
                            public void onError(Ad ad, AdError adError) {
                                // Reached only after both AdMob and Facebook have failed to fill
                                // the slot.
                                setStartAppBanner();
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

    private void setStartAppBanner() {
        // All four StartApp callbacks are empty, so if StartApp also gets no ad, the chain ends
        // with nothing shown.
        startAppBanner.setBannerListener(new BannerListener() {
            @Override
            public void onReceiveAd(View view) {

            }

            @Override
            public void onFailedToReceiveAd(View view) {

            }

            @Override
            public void onClick(View view) {

            }

            @Override
            public void onImpression(View view) {

            }
        });
        startAppBanner.showBanner();
    }

}
