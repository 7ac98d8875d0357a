/*
 * Drives EasyTextActivity against a local items server that each test starts on a free port, and
 * puts its address into the static constant_value.server_url that GetServerItems reads. The items
 * download on their own thread and reach the main looper by a post, so await sleeps and idles the
 * looper in turn until a condition holds. The tests cover the first screen, the checks on the name
 * and the extras handed to EasyLogoActivity, and the connection dialog's Close and Retry.
 */
package com.velvilor.logomakerpro;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.LinearLayout;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.nio.file.Path;
import java.util.function.BooleanSupplier;

import itemsserver.ItemsServer;

@RunWith(RobolectricTestRunner.class)
public class EasyTextActivityTest {

    private HttpServer server;
    private String items;

    @Before
    public void serveItems() throws IOException {
        // Port 0 lets the system pick a free port, so the address is built from the port the
        // server really got; the catalogue path is relative to the project root.
        server = ItemsServer.start(0, Path.of("stubs/items/catalogue.json"));
        items = "http://localhost:" + server.getAddress().getPort() + "/items.json";
        constant_value.server_url = items;
    }

    @After
    public void stopServer() {
        // Delay 0 stops the server at once and frees its port for the next test.
        server.stop(0);
    }

    /** Runs the main looper until done holds, while the items load on their own thread. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // At most 500 rounds of 10 ms, about 5 s: the sleep lets the loader thread run, and idle
        // runs the onLoaded it posted.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private static void submit(EasyTextActivity activity, String name) {
        // The Next button is child 1 of the field's parent, as opensWithFieldNextAndAdMobBanner
        // checks.
        activity.editText.setText(name);
        ((LinearLayout) activity.editText.getParent()).getChildAt(1).performClick();
    }

    private static void press(EasyTextActivity activity, int button) {
        activity.connectionDialog.getButton(button).performClick();
        // Idling runs what the click posted, such as the load that Retry starts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void opensWithFieldNextAndAdMobBanner() {
        EasyTextActivity activity = Robolectric.buildActivity(EasyTextActivity.class).setup().get();

        assertEquals("Next", ((Button) ((LinearLayout) activity.editText.getParent()).getChildAt(1)).getText().toString());
        LinearLayout banner = activity.findViewById(R.id.banner_container);
        assertTrue(banner.getChildAt(0) instanceof com.google.android.gms.ads.AdView);
    }

    @Test
    public void nameIsCheckedBeforeTheNextScreen() throws InterruptedException {
        EasyTextActivity activity = Robolectric.buildActivity(EasyTextActivity.class).setup().get();
        // Waits until the items have loaded before submitting, since an unloaded state brings up
        // the connection dialog instead.
        await(() -> activity.getServerItems.getCategoryNameList() != null);

        submit(activity, "");
        assertEquals("Please Enter Your Name", ShadowToast.getTextOfLatestToast());
        // The name is 16 characters, one more than the limit the toast names.
        submit(activity, "sixteen chars ab");
        assertEquals("Text length should be less than 15", ShadowToast.getTextOfLatestToast());
        // The trailing space is expected to be trimmed, so "Velvilor" is handed on; the lists
        // below come from the catalogue file.
        submit(activity, "Velvilor ");

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(EasyLogoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Velvilor", next.getStringExtra("M_U_T"));
        assertArrayEquals(new String[]{"Sports", "Food", "Technology"}, next.getStringArrayExtra("CATEGORY_NAMES"));
        assertArrayEquals(new int[]{12, 8, 10}, next.getIntArrayExtra("CATEGORY_LENGTHS"));
        assertEquals("backgrounds", next.getStringExtra("BACKGROUNDS_NAME"));
        assertEquals(20, next.getIntExtra("BACKGROUNDS_LENGTH", 0));
        assertEquals("templates", next.getStringExtra("TEMPLATE_NAME"));
        assertEquals(15, next.getIntExtra("TEMPLATE_LENGTH", 0));
        // Nothing is loaded yet, so the Facebook-first interstitial falls back to StartApp.
        assertTrue(ShadowLog.getLogsForTag("StartApp").stream().anyMatch(log -> log.msg.equals("interstitial no fill")));

        // Starting EasyLogoActivity with the captured intent checks that the name becomes its
        // title.
        EasyLogoActivity logo = Robolectric.buildActivity(EasyLogoActivity.class, next).setup().get();
        assertEquals("Velvilor", logo.getTitle().toString());
    }

    @Test
    public void connectionDialogRetriesAndCloses() throws InterruptedException {
        // replace turns /items.json into /missing.json, a path the server has no handler for, so
        // the load fails and the items stay null.
        constant_value.server_url = items.replace("items", "missing");
        EasyTextActivity activity = Robolectric.buildActivity(EasyTextActivity.class).setup().get();

        submit(activity, "Velvilor");
        assertTrue(activity.connectionDialog.isShowing());
        press(activity, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(activity.connectionDialog.isShowing());

        submit(activity, "Velvilor");
        press(activity, DialogInterface.BUTTON_POSITIVE);
        // The server still has no answer, so Retry is expected to toast "Not connected" and show
        // the dialog again.
        await(() -> "Not connected".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(activity.connectionDialog.isShowing());

        // Once the address is right, Retry should load the items and go on to the next screen with
        // the submitted name.
        constant_value.server_url = items;
        press(activity, DialogInterface.BUTTON_POSITIVE);
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("Velvilor", next.getStringExtra("M_U_T"));
        assertArrayEquals(new int[]{12, 8, 10}, next.getIntArrayExtra("CATEGORY_LENGTHS"));
    }
}
