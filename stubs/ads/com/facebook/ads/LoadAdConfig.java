/*
 * Stand-in for the load configs of Facebook Audience Network's AdView and InterstitialAd: the
 * builder and the config in one, carrying the listener that a load answers.
 */
package com.facebook.ads;

public class LoadAdConfig<L extends AdListener> {

    L listener;

    public LoadAdConfig<L> withAdListener(L listener) {
        this.listener = listener;
        return this;
    }

    public LoadAdConfig<L> build() {
        return this;
    }
}
