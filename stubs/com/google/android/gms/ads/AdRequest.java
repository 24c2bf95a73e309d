// Stand-in for Google Mobile Ads' AdRequest (com.google.android.gms.ads).
package com.google.android.gms.ads;

import java.util.HashSet;

public class AdRequest {
    public AdRequest(Builder builder) {
    }

    public static class Builder {
        /** Test device ids. */
        public final HashSet<String> d = new HashSet<>();

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
