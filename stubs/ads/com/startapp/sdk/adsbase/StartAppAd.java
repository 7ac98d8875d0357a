/*
 * Stand-in for StartApp's StartAppAd: no ad network is reachable here, so showAd shows nothing
 * unless a test's own call sets the switch fill, which also makes StartApp banners fill. What it
 * shows is written to the log.
 */
package com.startapp.sdk.adsbase;

import android.content.Context;
import android.util.Log;

public class StartAppAd {

    /** False: no StartApp ad fills. */
    public static boolean fill = false;

    public static void showAd(Context context) {
        Log.i("StartApp", fill ? "interstitial shown" : "interstitial no fill");
    }
}
