// Stand-in for Play Billing's ProductDetails (com.android.billingclient.api): a product as the store describes
// it, read from its JSON. Billing answers unpaid here, so the stand-in never makes one itself.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public final class ProductDetails {
    private final String json;
    private final JSONObject parsed;

    public ProductDetails(String json) throws JSONException {
        this.json = json;
        this.parsed = new JSONObject(json);
    }

    public String getProductId() {
        return parsed.optString("productId");
    }

    public String getProductType() {
        return parsed.optString("type");
    }

    @Override
    public String toString() {
        return "ProductDetails{jsonString='" + json + "'}";
    }
}
