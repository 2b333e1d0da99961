/* Stand-in for the Facebook SDK (sign-in service, not served): login gives the account of signin-account.json; Graph requests are answered locally from it. */
package com.facebook;

import android.content.Context;

public final class FacebookSdk {
    private static Context applicationContext;

    private FacebookSdk() {
    }

    @Deprecated
    public static void sdkInitialize(Context context) {
        applicationContext = context.getApplicationContext();
    }
}
