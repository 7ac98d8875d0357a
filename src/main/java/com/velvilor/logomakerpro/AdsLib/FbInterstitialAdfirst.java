/*
 * Keeps an interstitial ready like the other two loaders, but with the network order reversed:
 * Facebook loads first, and AdMob only after a Facebook error. The show order follows the load
 * order, Facebook before AdMob. When neither holds an ad, a show displays a StartApp interstitial
 * and starts a new round. Dismissing or closing either network's ad starts a new round, again at
 * Facebook.
 */
package com.velvilor.logomakerpro.AdsLib;

import android.content.Context;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.velvilor.logomakerpro.constant_value;
import com.startapp.sdk.adsbase.StartAppAd;

public class FbInterstitialAdfirst {

    private Context context;
    private com.facebook.ads.InterstitialAd fbInterstitialAd;
    private InterstitialAd admobInterstitial;


    public FbInterstitialAdfirst(Context context) {
        this.context = context;
        admobInterstitial = new InterstitialAd(context);
        admobInterstitial.setAdUnitId(constant_value.int_admob);
        fbInterstitialAd = new com.facebook.ads.InterstitialAd(context, constant_value.fb_interstitial);
    }

    /**
     * Every round begins with Facebook, whether the owner, a close callback or an empty show
     * starts it.
     */
    public void loadAd() {
        loadFbInterstitial();
    }


    private void loadFbInterstitial() {

        fbInterstitialAd.loadAd();
        // The listener given through the load config drives both the AdMob fallback and the
        // refill, and it is rebuilt for each round.
        fbInterstitialAd.loadAd(
                fbInterstitialAd.buildLoadAdConfig()
                        .withAdListener(new InterstitialAdListener() {
                            @Override
                            public void onInterstitialDisplayed(Ad ad) {

                            }

                            @Override
                            public void onInterstitialDismissed(Ad ad) {

                                // A dismissed Facebook ad is spent, so loading again keeps one
                                // ready for the next show.
                                loadAd();

                            }

                            @Override
                            public void onError(Ad ad, AdError adError) {
                                // A Facebook error falls through to AdMob.
                                loadAdmobAd();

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

    private void loadAdmobAd() {

        AdRequest adRequest = new AdRequest.Builder().build();
        admobInterstitial.loadAd(adRequest);
        // Replaces any listener left from an earlier round on the same AdMob object.
        admobInterstitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdFailedToLoad(int i) {
                // Both networks failed: the round ends here, and the next empty show starts another.
            }

            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onAdClosed() {
                // Even when AdMob supplied the shown ad, the next round starts back at Facebook.
                loadAd();
            }

            @Override
            public void onAdLeftApplication() {

            }
        });
    }

    /**
     * Checks Facebook first to match the load order; only the StartApp branch starts a round
     * directly.
     */
    public void showLoadedInterstitial() {
        if (fbInterstitialAd != null && fbInterstitialAd.isAdLoaded())
            fbInterstitialAd.show();
        else if (admobInterstitial.isLoaded() && admobInterstitial != null) {
            admobInterstitial.show();
        } else {
            StartAppAd.showAd(context);
            loadAd();
        }


    }

    public void destoryAd() {
        // Only the Facebook object is destroyed here.
        fbInterstitialAd.destroy();
    }
}
