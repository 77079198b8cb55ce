/*
 * Registers a binder for the billing bind intent and answers only isBillingSupported and
 * getBillingConfig; other codes fall through to Binder.
 */
package com.android.vending.billing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import java.util.Locale;
import org.robolectric.RuntimeEnvironment;

/**
 * A plain stand-in for the Google Play Store's billing service, which is not on these machines:
 * it answers the real Play Billing Library on a Robolectric device with the locale's country.
 */
public class InAppBillingService extends Binder {
    /** Puts the service on the Robolectric device, where the library finds and binds it. */
    public static void install() {
        Application application = RuntimeEnvironment.getApplication();
        ResolveInfo service = new ResolveInfo();
        service.serviceInfo = new ServiceInfo();
        service.serviceInfo.packageName = "com.android.vending";
        service.serviceInfo.name = "InAppBillingService";
        shadowOf(application.getPackageManager()).addResolveInfoForIntent(new Intent(
                "com.android.vending.billing.InAppBillingService.BIND")
                .setPackage("com.android.vending"), service);
        shadowOf(application).setComponentNameAndServiceForBindService(
                service.serviceInfo.getComponentName(), new InAppBillingService());
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        data.enforceInterface("com.android.vending.billing.IInAppBillingService");
        // This always answers 0, whatever api, package or type is asked.
        if (code == 1) {
            // isBillingSupported(api, package, type): 0 is OK.
            reply.writeNoException();
            reply.writeInt(0);
            return true;
        }
        if (code != 1301) {
            return super.onTransact(code, data, reply, flags);
        }
        // getBillingConfig(api, package, params, callback): the answer goes through the callback.
        data.readInt();
        data.readString();
        data.readInt();
        data.readBundle();
        Bundle result = new Bundle();
        // The real service reports the Play account's country; this stub uses the JVM default
        // locale.
        String country = Locale.getDefault().getCountry();
        if (country.isEmpty()) {
            result.putInt("RESPONSE_CODE", 6);
            result.putString("DEBUG_MESSAGE", "The locale has no region.");
        } else {
            result.putString("BILLING_CONFIG", "{\"countryCode\":\"" + country + "\"}");
        }
        Parcel callback = Parcel.obtain();
        callback.writeInterfaceToken(
                "com.android.vending.billing.IInAppBillingGetBillingConfigCallback");
        callback.writeInt(1);
        result.writeToParcel(callback, 0);
        data.readStrongBinder().transact(1, callback, Parcel.obtain(), 0);
        reply.writeNoException();
        return true;
    }
}
