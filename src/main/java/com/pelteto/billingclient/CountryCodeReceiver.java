/*
 * Looks up the Play Billing country code and reports it to a Unity game object by name. The
 * constructor builds a billing client tied to the current Unity activity.
 * connectAndReceiveCountryCode then opens the connection and, once setup succeeds, requests the
 * billing config. Each outcome goes back through UnitySendMessage: the country code to the success
 * method, or a message to the failure method.
 */
package com.pelteto.billingclient;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingConfig;
import com.android.billingclient.api.BillingConfigResponseListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.GetBillingConfigParams;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.unity3d.player.UnityPlayer;

public class CountryCodeReceiver {
    private BillingClient billingClient;

    public CountryCodeReceiver() {
        // Purchase updates are ignored, because this client is used here only to read the billing
        // config.
        PurchasesUpdatedListener purchasesUpdatedListener = (billingResult, purchases) -> {};
        // Reads UnityPlayer.currentActivity when the object is constructed, so that activity
        // should already be set.
        billingClient = BillingClient.newBuilder(UnityPlayer.currentActivity)
                .setListener(purchasesUpdatedListener)
                .enablePendingPurchases(PendingPurchasesParams.newBuilder().
                        enableOneTimeProducts().build())
                .build();
    }

    public void connectAndReceiveCountryCode(
            final String callbackGameObject,
            final String successCallbackMethod,
            final String failureCallbackMethod) {
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // Any setup code other than OK skips the config request and sends the fixed
                // "Failed to connect." text to the failure method.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    GetBillingConfigParams params = GetBillingConfigParams.newBuilder().build();
                    billingClient.getBillingConfigAsync(params, new BillingConfigResponseListener() {
                        @Override
                        public void onBillingConfigResponse(BillingResult result, BillingConfig config) {
                            // A null config counts as failure even with an OK code. In that case
                            // the failure method receives the result's debug message.
                            if (result.getResponseCode() == BillingClient.BillingResponseCode.OK
                                    && config != null) {
                                UnityPlayer.UnitySendMessage(callbackGameObject,
                                        successCallbackMethod, config.getCountryCode());
                            } else {
                                UnityPlayer.UnitySendMessage(callbackGameObject,
                                        failureCallbackMethod, result.getDebugMessage());
                            }
                        }
                    });
                } else {
                    UnityPlayer.UnitySendMessage(callbackGameObject,
                            failureCallbackMethod, "Failed to connect.");
                }
            }

            // A disconnect is neither retried nor reported, so trying again means calling
            // connectAndReceiveCountryCode again.
            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }
}
