/* Stand-in for Google Play Billing (not served): the calls the coin screen makes. It answers unpaid: setup succeeds, a purchase flow ends cancelled unless a test has set a purchase. */
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

/** A purchase as Play reports it: its JSON (orderId, productId, purchaseToken) and signature. */
public class Purchase {
    private final JSONObject json;

    public Purchase(String originalJson, String signature) throws JSONException {
        this.json = new JSONObject(originalJson);
    }

    public String getOrderId() {
        return json.optString("orderId");
    }

    public String getPurchaseToken() {
        return json.optString("purchaseToken");
    }
}
