// Stand-in for Play Billing's Purchase (com.android.billingclient.api): one purchase, read from the JSON that
// the store sends. Billing answers unpaid here, so the stand-in never makes one itself.
package com.android.billingclient.api;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

public class Purchase {
    /** The original JSON. */
    public final String originalJson;
    public final String signature;
    /** The parsed JSON. */
    public final JSONObject c;

    public Purchase(String jsonPurchaseInfo, String signature) throws JSONException {
        this.originalJson = jsonPurchaseInfo;
        this.signature = signature;
        this.c = new JSONObject(jsonPurchaseInfo);
    }

    /** The product ids. */
    public ArrayList<String> a() {
        ArrayList<String> products = new ArrayList<>();
        JSONArray ids = c.optJSONArray("productIds");
        if (ids != null) {
            for (int i = 0; i < ids.length(); i++) products.add(ids.optString(i));
        } else if (c.has("productId")) {
            products.add(c.optString("productId"));
        }
        return products;
    }

    /** The purchase token. */
    public String b() {
        return c.optString("token", c.optString("purchaseToken"));
    }

    @Override
    public String toString() {
        return "Purchase. Json: " + originalJson;
    }
}
