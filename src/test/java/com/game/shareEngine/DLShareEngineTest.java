/*
 * Robolectric tests that start the app from its launcher intent, so AppActivity has stored itself
 * in DLShareEngine, and then call the bridge's static helpers. They cover network state, the
 * device ID, toasts, purchase logging and the SDK flag. Each test sets shadow state on the
 * launched activity's system services before calling the bridge. Where the result shows up as a
 * toast or a log entry, the test idles the main looper before reading it.
 */
package com.game.shareEngine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.telephony.TelephonyManager;

import org.cocos2dx.cpp.AppActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowTelephonyManager;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Calls the bridge as the game's native code does, once the app has started. */
@RunWith(RobolectricTestRunner.class)
public class DLShareEngineTest {

    /**
     * Created again before each test; tests fetch system services from it to configure their
     * shadows.
     */
    private AppActivity activity;

    @Before
    public void launchApp() {
        Context app = RuntimeEnvironment.getApplication();
        // The intent comes from the package manager, so these tests depend on the manifest
        // declaring a launcher activity.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // setup() runs create, start and resume, so onCreate has already handed this instance to
        // DLShareEngine before any test body runs.
        activity = Robolectric.buildActivity(AppActivity.class, launch).setup().get();
    }

    @Test
    public void internetConnectionFollowsTheActiveNetwork() {
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);

        // A connected Wi-Fi network is expected to count as online.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        assertTrue(DLShareEngine.tryIsInternetConnection());

        // With no active network at all, the check must return false rather than fail on the
        // missing info.
        shadowOf(cm).setActiveNetworkInfo(null);
        assertFalse(DLShareEngine.tryIsInternetConnection());

        // Network info that exists but reports a disconnected state must also read as offline, so
        // having network info alone is not enough.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        assertFalse(DLShareEngine.tryIsInternetConnection());
    }

    @Test
    public void deviceIdIsReadFromTelephony() {
        TelephonyManager tm = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
        // The value set on the shadow must come back unchanged.
        shadowOf(tm).setDeviceId("358240051111110");
        assertEquals("358240051111110", DLShareEngine.getDeviceID());
    }

    @Test
    @Config(shadows = RefusingTelephonyManager.class)
    public void deviceIdIsNoneWhenTheLookupIsRefused() {
        // The SecurityException thrown by the lookup must be turned into null instead of reaching
        // the caller.
        assertNull(DLShareEngine.getDeviceID());
    }

    /** Refuses the device ID as a device does without the phone-state permission, with a message. */
    @Implements(TelephonyManager.class)
    public static class RefusingTelephonyManager extends ShadowTelephonyManager {
        @Implementation
        protected String getDeviceId() {
            throw new SecurityException("getDeviceId: Neither user 10123 nor current process has android.permission.READ_PHONE_STATE.");
        }
    }

    @Test
    public void displayMessageShowsAShortToast() {
        DLShareEngine.displayMessageNatives("Ban da thang 500 xu");
        // Idling the main looper runs anything posted to it, so the toast exists before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Ban da thang 500 xu", ShadowToast.getTextOfLatestToast());
        assertEquals(android.widget.Toast.LENGTH_SHORT, ShadowToast.getLatestToast().getDuration());
    }

    @Test
    public void logPurchaseLogsOnePurchaseEventInVnd() {
        // The amount is passed as a string, and the logged 20000.0 shows it reaches the logger as
        // a double.
        DLShareEngine.logPurchase("20000", "player42", "gold");
        shadowOf(Looper.getMainLooper()).idle();

        // AppEventsLogger writes each event at this tag, so exactly one entry means a single
        // purchase event was logged.
        List<ShadowLog.LogItem> events = ShadowLog.getLogsForTag("AppEventsLogger");
        assertEquals(1, events.size());
        // The expected text is the event name and value followed by the parameters sorted by key.
        // The player and item type go into the content id and type, and the currency is always
        // VND.
        assertEquals("fb_mobile_purchase 20000.0 fb_content_id=player42 fb_content_type=gold fb_currency=VND",
                events.get(0).msg);
    }

    @Test
    public void facebookSdkIsEnabled() {
        assertTrue(DLShareEngine.isEnableFaceBookSDK());
    }
}
