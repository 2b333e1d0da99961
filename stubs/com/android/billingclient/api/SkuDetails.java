/* Stand-in for Google Play Billing (not served): the calls the coin screen makes. It answers unpaid: setup succeeds, a purchase flow ends cancelled unless a test has set a purchase. */
package com.android.billingclient.api;

public class SkuDetails {
    private final String sku;
    private final String type;

    SkuDetails(String sku, String type) {
        this.sku = sku;
        this.type = type;
    }

    public String getSku() {
        return sku;
    }
}
