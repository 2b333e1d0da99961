/* Stand-in for the Facebook SDK (sign-in service, not served): login gives the account of signin-account.json; Graph requests are answered locally from it. */
package com.facebook;

public interface FacebookCallback<RESULT> {
    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
