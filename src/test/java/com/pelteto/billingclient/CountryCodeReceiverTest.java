package com.pelteto.billingclient;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import com.unity3d.player.UnityPlayer;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class CountryCodeReceiverTest {
    private static List<String> messages() {
        return ShadowLog.getLogsForTag("UnityPlayer").stream()
                .map(item -> item.msg).collect(Collectors.toList());
    }

    @Test
    public void withoutGooglePlayTheGameObjectHearsTheConnectionFailed() {
        UnityPlayer.currentActivity = Robolectric.buildActivity(Activity.class).setup().get();
        new CountryCodeReceiver().connectAndReceiveCountryCode(
                "Store", "OnCountryCode", "OnCountryCodeFailed");
        assertEquals(List.of("Store OnCountryCodeFailed Failed to connect."), messages());
    }
}
