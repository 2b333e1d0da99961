/* Stand-in for Google sign-in (Play services, sign-in service, not served): signing in gives the account of signin-account.json. */
package com.google.android.gms.security;

import android.content.Context;

/** The JVM's own security provider is current; nothing is installed. */
public final class ProviderInstaller {
    private ProviderInstaller() {
    }

    public static void installIfNeeded(Context context) {
    }
}
