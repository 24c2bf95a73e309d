// Stand-in for Google Mobile Ads' AdManagerAdRequest (com.google.android.gms.ads.admanager).
package com.google.android.gms.ads.admanager;

import com.google.android.gms.ads.AdRequest;

public class AdManagerAdRequest extends AdRequest {
    /**
     * Keeps none of the builder's settings in this stub, unlike the SDK's request.
     */
    public AdManagerAdRequest(Builder builder) {
        super(builder);
    }

    public static class Builder extends AdRequest.Builder {
        @Override
        public AdManagerAdRequest build() {
            return new AdManagerAdRequest(this);
        }
    }
}
