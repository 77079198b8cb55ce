/*
 * Drives CountryCodeReceiver the way a Unity script would and checks the one line that UnityPlayer
 * logs. Without an installed binder it expects a failure, with one the locale's region, and with a
 * region-less locale the binder's debug message.
 */
package com.pelteto.billingclient;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import com.android.vending.billing.InAppBillingService;
import com.unity3d.player.UnityPlayer;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class CountryCodeReceiverTest {
    /**
     * Only the message texts under tag UnityPlayer; the list stays empty until the receiver
     * reports.
     */
    private static List<String> messages() {
        return ShadowLog.getLogsForTag("UnityPlayer").stream()
                .map(item -> item.msg).collect(Collectors.toList());
    }

    /** Calls the plug-in as a Unity script would and waits up to 5 s for the game object's message. */
    static List<String> receiveCountryCode() throws InterruptedException {
        UnityPlayer.currentActivity = Robolectric.buildActivity(Activity.class).setup().get();
        new CountryCodeReceiver().connectAndReceiveCountryCode(
                "Store", "OnCountryCode", "OnCountryCodeFailed");
        // The service connects on the main looper; the answer comes on the library's threads.
        ShadowLooper.idleMainLooper();
        // Polls every 100 ms, at most 50 times (5 s), and stops at the first logged message. A
        // timeout returns an empty list, so the assertion fails instead of hanging.
        for (int i = 0; i < 50 && messages().isEmpty(); i++) {
            Thread.sleep(100);
        }
        return messages();
    }

    @Test
    public void withoutGooglePlayTheConnectionFails() throws Exception {
        // install() is not called here, so nothing answers the bind intent.
        assertEquals(List.of("Store OnCountryCodeFailed Failed to connect."), receiveCountryCode());
    }

    @Test
    @Config(qualifiers = "ja-rJP")
    public void theDevicesCountryIsSent() throws Exception {
        InAppBillingService.install();
        // The qualifiers ja-rJP give a default locale whose region is JP, which the binder sends
        // back.
        assertEquals(List.of("Store OnCountryCode JP"), receiveCountryCode());
    }

    @Test
    @Config(qualifiers = "ja")
    public void aFailedConfigSendsTheDebugMessage() throws Exception {
        InAppBillingService.install();
        assertEquals(List.of("Store OnCountryCodeFailed The locale has no region."),
                receiveCountryCode());
    }
}
