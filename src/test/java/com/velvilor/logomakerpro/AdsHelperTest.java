/*
 * Checks AdsHelper's fallback chains by starting EasyTextActivity under Robolectric, moving the
 * main looper's clock with pass so that the ad classes' delayed answers arrive, and comparing the
 * log lines those classes write, as picked out by take. The static switches AdRequest.fill,
 * AdSettings.fill and StartAppAd.fill choose which network fills. Each answer comes 100 ms after
 * its call, so a pass of 1000 ms leaves room for a whole chain.
 */
package com.velvilor.logomakerpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.AdSettings;
import com.google.android.gms.ads.AdRequest;
import com.startapp.sdk.adsbase.StartAppAd;
import com.velvilor.logomakerpro.AdsLib.AdsHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

/**
 * The ad chains on the running EasyTextActivity. The stand-in networks answer 100 ms after a load
 * and write what they load and show to the log; with no fill set, no network fills.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsHelperTest {

    @After
    public void reset() {
        // These fields are static and outlive a test, so a fill or unit id one test sets would
        // carry into the next unless put back here.
        AdRequest.fill = false;
        AdSettings.fill = false;
        StartAppAd.fill = false;
        constant_value.int_admob = "YOUR_ADMOB_INTERSTITIAL_ID";
        constant_value.fb_interstitial = "YOUR_FB_INTERSTITIAL_ID";
        constant_value.fb_interstitial_logo = "YOUR_FB_INTERSTITIAL_LOGO_ID";
    }

    private static EasyTextActivity start() {
        // setup() runs the activity through create, start and resume, so the banner chain onCreate
        // begins is already under way.
        return Robolectric.buildActivity(EasyTextActivity.class).setup().get();
    }

    private static void pass(int millis) {
        // Runs every task due within millis on the paused main looper; 100 is just enough for one
        // answer, since each is posted 100 ms later.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The stand-ins' logged loads and shows that name one of the words, then a clean log. */
    private static List<String> take(String... words) {
        // Keeps the order the events were logged in; the words match case-sensitively, so "admob"
        // skips YOUR_ADMOB_BANNER_ID.
        List<String> events = ShadowLog.getLogs().stream()
                .filter(log -> List.of("AdMob", "Facebook", "StartApp").contains(log.tag)).map(log -> log.tag + " " + log.msg)
                .filter(event -> List.of(words).stream().anyMatch(event::contains)).collect(Collectors.toList());
        // Clearing here makes the next take see only later events.
        ShadowLog.reset();
        return events;
    }

    /** Interstitials under units of their own, so that the chain onCreate started stays apart. */
    private static AdsHelper interstitials(EasyTextActivity activity) {
        // Lower-case ids keep this helper's events apart from the upper-case YOUR_ ids of the
        // chain onCreate started; "fb" also matches "fb-logo".
        constant_value.int_admob = "admob";
        constant_value.fb_interstitial = "fb";
        constant_value.fb_interstitial_logo = "fb-logo";
        return new AdsHelper(activity);
    }

    @Test
    public void standardBannerEndsAtStartApp() {
        EasyTextActivity activity = start();
        pass(1000);
        // With no fill the test expects each network to be tried only after the one before it
        // fails: AdMob, then Facebook, then StartApp's banner.
        assertEquals(List.of("AdMob YOUR_ADMOB_BANNER_ID load", "Facebook YOUR_FB_DESIGN_BANNER_ID load",
                "StartApp Banner shown"), take("BANNER", "Banner"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.startAppBanner).getVisibility());

        // With AdMob filling, a second activity's chain is expected to stop at its first load.
        AdRequest.fill = true;
        start();
        pass(1000);
        assertEquals(List.of("AdMob YOUR_ADMOB_BANNER_ID load"), take("BANNER", "Banner"));
    }

    @Test
    public void rectangleEndsAtTheMrec() {
        EasyTextActivity activity = start();
        activity.adsHelper.showRecBanner();
        pass(1000);

        LinearLayout rec = activity.findViewById(R.id.banner_container_rec);
        // Child 0 is expected to be the visible StartApp rectangle, with the AdMob and Facebook
        // views added after it.
        assertEquals(3, rec.getChildCount());
        assertTrue(rec.getChildAt(1) instanceof com.google.android.gms.ads.AdView);
        assertTrue(rec.getChildAt(2) instanceof com.facebook.ads.AdView);
        assertEquals(View.VISIBLE, rec.getChildAt(0).getVisibility());
        assertEquals(List.of("StartApp Mrec shown"), take("Mrec"));
    }

    @Test
    public void admobFirstInterstitial() {
        AdsHelper ads = interstitials(start());
        ads.loadFbInterstitialAd();
        pass(1000);
        assertEquals(List.of("AdMob admob load", "Facebook fb load"), take("admob", "fb"));

        AdRequest.fill = true;
        ads.loadFbInterstitialAd();
        // After 100 ms AdMob has answered and counts as loaded, so the show goes ahead; its close,
        // 100 ms later, is expected to bring a new load.
        pass(100);
        ads.showFbInterstitialAd();
        pass(100);
        assertEquals(List.of("AdMob admob load", "AdMob admob shown", "AdMob admob load"), take("admob", "fb"));

        AdRequest.fill = false;
        ads.destroyInterstitialAd();
        pass(1000);
        ads.showFbInterstitialAd();
        // Nothing fills now, so the test expects the show to end at StartApp's interstitial, in
        // the logged order shown.
        assertEquals(List.of("Facebook fb load", "StartApp interstitial no fill", "AdMob admob load"),
                take("admob", "fb", "interstitial"));
    }

    @Test
    public void logoInterstitialUsesItsOwnFacebookUnit() {
        AdsHelper ads = interstitials(start());
        // The logo load is expected to use the Facebook unit fb-logo instead of fb, while AdMob
        // keeps admob.
        ads.loadfbInterstitialAdlogo();
        pass(1000);
        ads.destroyInterstitialAdLogo();
        ads.showfbInterstitialAdlogo();
        assertEquals(List.of("AdMob admob load", "Facebook fb-logo load", "StartApp interstitial no fill",
                "AdMob admob load"), take("admob", "fb", "interstitial"));
    }

    @Test
    public void facebookFirstInterstitial() {
        AdsHelper ads = interstitials(start());
        // Showing before any load is expected to fall to StartApp first and then start Facebook
        // and AdMob loads.
        ads.showfbInterstitialAdfirst();
        pass(1000);
        assertEquals(List.of("StartApp interstitial no fill", "Facebook fb load", "AdMob admob load"),
                take("admob", "fb", "interstitial"));

        AdSettings.fill = true;
        // With Facebook filling, one 100 ms pass loads the ad, and the show, like AdMob's, is
        // expected to be followed by a new load.
        ads.loadfbInterstitialAdfirst();
        pass(100);
        ads.showfbInterstitialAdfirst();
        pass(100);
        assertEquals(List.of("Facebook fb load", "Facebook fb shown", "Facebook fb load"),
                take("admob", "fb", "interstitial"));
    }
}
