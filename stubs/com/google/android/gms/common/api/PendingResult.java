/* Stand-in for Google sign-in (Play services, sign-in service, not served): signing in gives the account of signin-account.json. */
package com.google.android.gms.common.api;

import android.os.Handler;
import android.os.Looper;

/** An already computed result, delivered on the main thread. */
public class PendingResult<R> {
    private final R result;

    public PendingResult(R result) {
        this.result = result;
    }

    public void setResultCallback(ResultCallback<R> callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onResult(result));
    }
}
