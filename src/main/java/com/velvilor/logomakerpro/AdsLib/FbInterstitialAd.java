/*
 * Keeps one interstitial ready for a later display. AdMob is requested first, and Facebook only
 * after an AdMob load failure. A show takes a loaded AdMob ad, else a loaded Facebook ad; with
 * neither, it shows a StartApp interstitial and starts a new round. Closing an AdMob or Facebook
 * ad also starts a new round, so the object tries to be ready again after every display. loadAd
 * must run before the first show, or that show goes straight to StartApp.
 */
package com.velvilor.logomakerpro.AdsLib;

import android.content.Context;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.velvilor.logomakerpro.constant_value;
import com.startapp.sdk.adsbase.StartAppAd;

public class FbInterstitialAd {

    private Context context;
    private InterstitialAd fbInterstitialAd;
    private com.google.android.gms.ads.InterstitialAd admobInterstitial;


    public FbInterstitialAd(Context context) {
        this.context = context;
        // Both ad objects are made once and reused in every round. fb_interstitial is the same
        // placement FbInterstitialAdfirst uses.
        fbInterstitialAd = new InterstitialAd(context, constant_value.fb_interstitial);
        admobInterstitial = new com.google.android.gms.ads.InterstitialAd(context);
        admobInterstitial.setAdUnitId(constant_value.int_admob);
    }

    /**
     * Every reload restarts at AdMob, whether it comes after a close or an empty show.
     */
    public void loadAd() {
        loadAdmobAd();
    }

    private void loadAdmobAd() {

        AdRequest adRequest = new AdRequest.Builder().build();
        admobInterstitial.loadAd(adRequest);
        // Each round installs a fresh listener on the same AdMob object, replacing the one from
        // the round before.
        admobInterstitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdFailedToLoad(int i) {
                // Facebook is asked only after AdMob fails, never in parallel with it.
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
                // A closed AdMob ad is used up, so a new round starts at once to have an ad ready
                // for the next show.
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

                                // A dismissed Facebook ad also restarts the round at AdMob, not at
                                // Facebook.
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
     * Shows at most one ad per call. Only the StartApp branch calls loadAd here; the AdMob and
     * Facebook branches rely on their close callbacks to start the next round.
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
        // Releases only the Facebook interstitial; the AdMob object gets no matching call in this
        // class.
        fbInterstitialAd.destroy();
    }
}
