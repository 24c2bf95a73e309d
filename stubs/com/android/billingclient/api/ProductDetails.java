// Stand-in for Play Billing's ProductDetails (com.android.billingclient.api): a product as the store describes
// it, read from its JSON. Billing answers unpaid here, so the stand-in never makes one itself. Some members
// carry the short names (a, b, d, i) under which the app's code reads them.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ProductDetails {
    private final String json;
    private final JSONObject parsed;
    /** The product type ("inapp" or "subs"). */
    public final String d;
    /** The subscription offers; null for a one-time product. */
    public final List<SubscriptionOfferDetails> i;
    private final OneTimePurchaseOfferDetails oneTimePurchaseOfferDetails;

    public ProductDetails(String json) throws JSONException {
        this.json = json;
        this.parsed = new JSONObject(json);
        this.d = parsed.optString("type");
        JSONObject oneTime = parsed.optJSONObject("oneTimePurchaseOfferDetails");
        this.oneTimePurchaseOfferDetails = oneTime == null ? null : new OneTimePurchaseOfferDetails(oneTime);
        JSONArray offers = parsed.optJSONArray("subscriptionOfferDetails");
        if (offers == null) {
            this.i = null;
        } else {
            List<SubscriptionOfferDetails> list = new ArrayList<>();
            for (int n = 0; n < offers.length(); n++) {
                list.add(new SubscriptionOfferDetails(offers.getJSONObject(n)));
            }
            this.i = list;
        }
    }

    public String getProductId() {
        return parsed.optString("productId");
    }

    public String getProductType() {
        return d;
    }

    /**
     * getType has no counterpart in the public ProductDetails; neither do oneTimeOfferDetails,
     * getOfferDetails, getPricing and getPrice below. Each one returns the same field as its
     * public twin.
     */
    public String getType() {
        return d;
    }

    /** getOneTimePurchaseOfferDetails(). */
    public OneTimePurchaseOfferDetails a() {
        return oneTimePurchaseOfferDetails;
    }

    public OneTimePurchaseOfferDetails oneTimeOfferDetails() {
        return oneTimePurchaseOfferDetails;
    }

    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        return i;
    }

    public List<SubscriptionOfferDetails> getOfferDetails() {
        return i;
    }

    /**
     * getFreeTrialPeriod and getIntroductoryPrice belong to SkuDetails, not to the public
     * ProductDetails. Here they read those top-level JSON keys and give "" when a key is absent.
     */
    public String getFreeTrialPeriod() {
        return parsed.optString("freeTrialPeriod");
    }

    public String getIntroductoryPrice() {
        return parsed.optString("introductoryPrice");
    }

    @Override
    public String toString() {
        return "ProductDetails{jsonString='" + json + "'}";
    }

    public static final class OneTimePurchaseOfferDetails {
        /** The formatted price. */
        public final String a;
        /** The offer token. */
        public final String d;
        private final long priceAmountMicros;
        private final String priceCurrencyCode;

        OneTimePurchaseOfferDetails(JSONObject json) {
            this.a = json.optString("formattedPrice");
            this.d = json.optString("offerToken");
            this.priceAmountMicros = json.optLong("priceAmountMicros");
            this.priceCurrencyCode = json.optString("priceCurrencyCode");
        }

        public String getFormattedPrice() {
            return a;
        }

        public long getPriceAmountMicros() {
            return priceAmountMicros;
        }

        public String getPriceCurrencyCode() {
            return priceCurrencyCode;
        }
    }

    public static final class SubscriptionOfferDetails {
        /** The pricing phases. */
        public final PricingPhases b;
        private final String offerToken;
        private final List<String> tags = new ArrayList<>();

        SubscriptionOfferDetails(JSONObject json) throws JSONException {
            this.offerToken = json.optString("offerToken");
            JSONArray offerTags = json.optJSONArray("offerTags");
            if (offerTags != null) {
                for (int n = 0; n < offerTags.length(); n++) {
                    tags.add(offerTags.getString(n));
                }
            }
            this.b = new PricingPhases(json.optJSONArray("pricingPhases"));
        }

        public String getOfferToken() {
            return offerToken;
        }

        public List<String> getTags() {
            return Collections.unmodifiableList(tags);
        }

        public PricingPhases getPricingPhases() {
            return b;
        }

        public PricingPhases getPricing() {
            return b;
        }
    }

    public static final class PricingPhases {
        /** The phases, in order. */
        public final List<PricingPhase> a = new ArrayList<>();

        PricingPhases(JSONArray json) throws JSONException {
            if (json != null) {
                for (int n = 0; n < json.length(); n++) {
                    a.add(new PricingPhase(json.getJSONObject(n)));
                }
            }
        }

        public List<PricingPhase> getPhases() {
            return a;
        }
    }

    /**
     * This phase keeps only the price fields; the public PricingPhase also reads billingPeriod,
     * billingCycleCount and recurrenceMode from the same JSON.
     */
    public static final class PricingPhase {
        /** The formatted price. */
        public final String a;
        /** The price in micros. */
        public final long b;
        private final String priceCurrencyCode;

        PricingPhase(JSONObject json) {
            this.a = json.optString("formattedPrice");
            this.b = json.optLong("priceAmountMicros");
            this.priceCurrencyCode = json.optString("priceCurrencyCode");
        }

        public String getFormattedPrice() {
            return a;
        }

        public long getPriceAmountMicros() {
            return b;
        }

        public long getPrice() {
            return b;
        }

        public String getPriceCurrencyCode() {
            return priceCurrencyCode;
        }
    }
}
