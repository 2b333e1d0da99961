/* Stand-in for Google Play Billing (not served): the calls the coin screen makes. It answers unpaid: setup succeeds, a purchase flow ends cancelled unless a test has set a purchase. */
package com.android.billingclient.api;

public class BillingResult {
    private final int responseCode;
    private final String debugMessage;

    BillingResult(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }

    public int getResponseCode() {
        return responseCode;
    }
}
