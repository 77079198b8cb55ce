/*
 * Runs the receiver flow once against the installed billing binder and echoes Robolectric's log to
 * standard output, so the message that reaches the game object shows in the console.
 */
package com.pelteto.billingclient;

import com.android.vending.billing.InAppBillingService;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Does Unity's part and no more: with the billing-service stand-in on the device, it calls the
 * plug-in as a game script would and prints the message that reaches the game object.
 */
@RunWith(RobolectricTestRunner.class)
public class CountryCodeExample {
    @Test
    public void receiveCountryCode() throws InterruptedException {
        // Set before the flow starts, so the log line written later is already printed.
        ShadowLog.stream = System.out;
        InAppBillingService.install();
        CountryCodeReceiverTest.receiveCountryCode();
    }
}
