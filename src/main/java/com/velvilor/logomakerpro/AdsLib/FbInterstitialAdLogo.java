/*
 * Holds one interstitial ready for display. AdMob is requested first, and Facebook, using the
 * fb_interstitial_logo placement, only after an AdMob load failure. Showing takes a loaded AdMob
 * ad, else a loaded Facebook ad, else a StartApp interstitial followed by a fresh load round.
 * Closing an AdMob or Facebook ad starts a new round too, so the object refills itself after each
 * display.
 */
package com.velvilor.logomakerpro.AdsLib;

import android.content.Context;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.velvilor.logomakerpro.constant_value;
import com.startapp.sdk.adsbase.StartAppAd;

public class FbInterstitialAdLogo {

    private Context context;
    private com.google.android.gms.ads.InterstitialAd admobInterstitial;
    private com.facebook.ads.InterstitialAd fbInterstitialAd;


    public FbInterstitialAdLogo(Context context) {
        this.context = context;
        admobInterstitial = new com.google.android.gms.ads.InterstitialAd(context);
        admobInterstitial.setAdUnitId(constant_value.int_admob);
        // Its own Facebook placement is the only setup difference from FbInterstitialAd; the AdMob
        // unit id is shared.
        fbInterstitialAd = new com.facebook.ads.InterstitialAd(context, constant_value.fb_interstitial_logo);
    }

    /**
     * Starts a round at AdMob. The owner calls it, and so do both close callbacks and an empty
     * show.
     */
    public void loadAd() {
        loadAdmobAd();
    }


    private void loadAdmobAd() {

        AdRequest adRequest = new AdRequest.Builder().build();
        admobInterstitial.loadAd(adRequest);
        // Replaces the listener left from any earlier round on this reused AdMob object.
        admobInterstitial.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdFailedToLoad(int i) {
                // Hands over to Facebook; AdMob is not asked again in this round.
                loadFbInterstitial();
            }

            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onAdClosed() {
                // Refills straight after the shown AdMob ad closes.
                loadAd();
            }

            @Override
            public void onAdLeftApplication() {

            }
        });
    }


    private void loadFbInterstitial() {


        fbInterstitialAd.loadAd();
        fbInterstitialAd.loadAd(
                fbInterstitialAd.buildLoadAdConfig()
                        .withAdListener(new InterstitialAdListener() {
                            @Override
                            public void onInterstitialDisplayed(Ad ad) {

                            }

                            @Override
                            public void onInterstitialDismissed(Ad ad) {

                                // A dismissed Facebook ad also sends the next round back to AdMob
                                // first.
                                loadAd();

                            }

                            @Override
                            public void onError(Ad ad, AdError adError) {
                                // Both networks failed: the round ends here, and the next empty show
                                // starts another.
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

    /**
     * Checks AdMob before Facebook. With neither loaded, StartApp's static showAd displays its
     * interstitial and a new round begins, so a later call may find an ad ready.
     */
    public void showLoadedInterstitial() {
        if (admobInterstitial.isLoaded() && admobInterstitial != null)
            admobInterstitial.show();
        else if (fbInterstitialAd != null && fbInterstitialAd.isAdLoaded()) {
            fbInterstitialAd.show();
        } else {
            StartAppAd.showAd(context);
            loadAd();
        }
    }

    public void destoryAd() {
        // Frees the Facebook interstitial only.
        fbInterstitialAd.destroy();
    }

}
