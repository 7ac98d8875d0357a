/*
 * Gives an Activity a single entry point for its ads. The constructor builds three interstitial
 * loaders once and keeps them, while each banner call builds a new banner object. For each
 * interstitial loader, the caller runs its load method before the matching show method. A show
 * with nothing loaded still displays a StartApp interstitial and starts a new load.
 */
package com.velvilor.logomakerpro.AdsLib;

import android.content.Context;

public class AdsHelper {

    private Context context;
    private FbInterstitialAd fbLibInterstitialAd;
    private FbInterstitialAdLogo fbInterstitialLogo;
    private FbInterstitialAdfirst fbInterstitialAdfirst;

    /**
     * Banners need an Activity here, since BannerAll and BannerRecAd cast this context to look up
     * their containers.
     */
    public AdsHelper(Context context) {
        this.context = context;
        fbLibInterstitialAd = new FbInterstitialAd(context);
        fbInterstitialLogo = new FbInterstitialAdLogo(context);
        fbInterstitialAdfirst = new FbInterstitialAdfirst(context);
    }

    public void showBanner(String bannerId) {
        // The new object is not kept; its constructor clears banner_container and starts the AdMob
        // request on its own.
        new BannerAll(context, bannerId);
    }

    public void showRecBanner() {
        new BannerRecAd(context);
    }

    public void loadFbInterstitialAd() {
        fbLibInterstitialAd.loadAd();
    }

    public void loadfbInterstitialAdlogo() {
        fbInterstitialLogo.loadAd();
    }

    public void showFbInterstitialAd() {
        fbLibInterstitialAd.showLoadedInterstitial();
    }

    public void showfbInterstitialAdlogo() {
        fbInterstitialLogo.showLoadedInterstitial();
    }

    public void loadfbInterstitialAdfirst() {
        fbInterstitialAdfirst.loadAd();
    }

    public void showfbInterstitialAdfirst() {
        fbInterstitialAdfirst.showLoadedInterstitial();
    }

    public void destroyInterstitialAd() {
        fbLibInterstitialAd.destoryAd();
    }

    public void destroyInterstitialAdLogo() {
        fbInterstitialLogo.destoryAd();
    }
}
