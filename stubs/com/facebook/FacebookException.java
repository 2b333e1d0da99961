/* Stand-in for the Facebook SDK (sign-in service, not served): login gives the account of signin-account.json; Graph requests are answered locally from it. */
package com.facebook;

public class FacebookException extends RuntimeException {
    public FacebookException(String message) {
        super(message);
    }
}
