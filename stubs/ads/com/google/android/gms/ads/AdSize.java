/* Stand-in for AdMob's AdSize (Google Mobile Ads SDK): the two sizes AdsLib names. */
package com.google.android.gms.ads;

public class AdSize {
    public static final AdSize SMART_BANNER = new AdSize();
    public static final AdSize MEDIUM_RECTANGLE = new AdSize();
}
