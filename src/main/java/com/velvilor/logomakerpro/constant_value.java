/*
 * Holds ad unit, app and placement identifiers and the server address as public static fields. The
 * ad classes and the Activity read them directly. None is final, so any code can change them at
 * run time.
 */
package com.velvilor.logomakerpro;

public class constant_value {

    public static String app_id_admob = "YOUR_ADMOB_APP_ID";
    /**
     * Shared by BannerAll and BannerRecAd, which each set their own ad size on it.
     */
    public static String bnr_admob = "YOUR_ADMOB_BANNER_ID";
    public static String bnr_mopub = "YOUR_MOPUB_BANNER_ID";
    /**
     * Used by all three interstitial loaders, whether AdMob is their first choice or their
     * fallback.
     */
    public static String int_admob = "YOUR_ADMOB_INTERSTITIAL_ID";
    public static String int_mopub = "YOUR_MOPUB_INTERSTITIAL_ID";
    public static String startApp_id = "YOUR_STARTAPP_ID";
    public static Boolean testMode = false;
    public static String unityGameID = "YOUR_UNITY_GAME_ID";
    public static String placementId = "video";
    public static String unity_bnr = "banner";

    public static String fb_rectangle = "YOUR_FB_RECTANGLE_ID";
    public static String fb_saveBanner = "YOUR_FB_SAVE_BANNER_ID";
    public static String fb_designBanner = "YOUR_FB_DESIGN_BANNER_ID";
    public static String fb_shareBanner = "YOUR_FB_SHARE_BANNER_ID";
    /**
     * Shared by FbInterstitialAd and FbInterstitialAdfirst, while FbInterstitialAdLogo uses
     * fb_interstitial_logo instead.
     */
    public static String fb_interstitial = "YOUR_FB_INTERSTITIAL_ID";
    public static String fb_interstitial_logo = "YOUR_FB_INTERSTITIAL_LOGO_ID";
    public static String fb_mainBanner = "YOUR_FB_MAIN_BANNER_ID";

    /** Where GetServerItems loads the item lists from: the items server on this machine. */
    public static String server_url = "http://localhost:8080/items.json";
}
