/*
 * Stand-in for Facebook Audience Network's AdSettings: no ad network is reachable here. Its
 * switch fill says whether Facebook fills a load; only a test's own call sets it.
 */
package com.facebook.ads;

public class AdSettings {

    /** False: every Facebook load ends in onError. */
    public static boolean fill = false;

    /** Runs an answer on the main looper after a network round trip, never inside the call. */
    static void later(Runnable answer) {
        new android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(answer, 100);
    }
}
