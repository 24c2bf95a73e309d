// Stand-in for Google Mobile Ads' AdLoader (com.google.android.gms.ads). The ad service can't be had: every
// load ends in the listener's onAdFailedToLoad, on the main thread.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public class AdLoader {
    private final AdListener listener;

    AdLoader(AdListener listener) {
        this.listener = listener;
    }

    /** loadAd(request). */
    public void a(AdRequest request) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onAdFailedToLoad(LoadAdError.noFill()));
        }
    }

    public static class Builder {
        private AdListener listener;
        /** The builder's native ad options (zzo). */
        public final com.google.android.gms.ads.internal.client.zzbq b = new com.google.android.gms.ads.internal.client.zzbq();

        /**
         * Both arguments are ignored here, whereas the SDK's builder keeps them and rejects a null
         * context.
         */
        public Builder(Context context, String adUnitId) {
        }

        /** forNativeAd(listener). */
        public Builder b(NativeAd.OnNativeAdLoadedListener listener) {
            return forNativeAd(listener);
        }

        /** withAdListener(listener). */
        public Builder c(AdListener listener) {
            return withAdListener(listener);
        }

        /** build(). */
        public AdLoader a() {
            return build();
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * The listener is dropped here, unlike the SDK's builder, which registers it, so no native
         * ad is ever delivered.
         */
        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader(listener);
        }
    }
}
