/* Stand-in for Google sign-in (Play services, sign-in service, not served): signing in gives the account of signin-account.json. */
package com.google.android.gms.common.api;

public final class Api<O> {
    private final String name;

    public Api(String name) {
        this.name = name;
    }
}
