/*
 * Stand-in for AdMob's AdRequest (Google Mobile Ads SDK): no ad network is reachable here. Its
 * switch fill says whether AdMob fills a load; only a test's own call sets it.
 */
package com.google.android.gms.ads;

public class AdRequest {

    /** False: every AdMob load ends in onAdFailedToLoad. */
    public static boolean fill = false;

    /** Runs an answer on the main looper after a network round trip, never inside the call. */
    static void later(Runnable answer) {
        new android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(answer, 100);
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
