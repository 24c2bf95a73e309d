/*
 * Loads a rewarded ad for a placement string taken from the server parameters, shows it in an
 * Activity, and passes load results, rewards and show failures to the mediation framework.
 * loadRewardedAd hands an inner AdxRewardedAdLoadCallback to RewardedAd.load. On success, that
 * callback stores the ad and the callback that onSuccess returns in the owner, and attaches an
 * AdxRewardedFullScreenListener built from itself. showAd depends on both stored fields. It
 * forwards earned rewards through a listener it creates on each show. It reports a non-Activity
 * context with code 0 and a missing ad with code 9. Subclasses supply getTag for log lines and
 * error text.
 */
package com.meta.ads.internal;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import b9.DimensionUtil;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAd;
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAdConfiguration;

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardItem;

public abstract class BaseCEAdxRewarded extends BaseCEAdapter implements MediationRewardedAd {
    /**
     * Set only in onAdLoaded. While it is null, showAd reports error code 9 instead of showing.
     */
    private RewardedAd rewardedAd;
    /**
     * The value onSuccess returns. While it is null, reward and show-failure reports are dropped.
     */
    private MediationRewardedAdCallback mediationRewardedAdCallback;

    @Override
    public void loadRewardedAd(MediationRewardedAdConfiguration adConfiguration,
                               MediationAdLoadCallback<MediationRewardedAd, MediationRewardedAdCallback> callback) {
        Context context = adConfiguration.c;

        try {
            // The placement comes from the "parameter" key. An empty or null value fails at once
            // with code 1, and no load is started.
            String placement = adConfiguration.b.getString("parameter");
            if (TextUtils.isEmpty(placement)) {
                AdError error_param = new AdError(1, getTag() + ": Invalid serverParameter", getTag(), null);
                callback.onFailure(error_param);
            } else {
                DimensionUtil.getInstance().logMessage(getTag() + ":load " + placement);
                AdRequest request = new AdRequest(new AdRequest.Builder());

                AdxRewardedAdLoadCallback adxRewardedAdLoadCallback = new AdxRewardedAdLoadCallback(context, callback);
                // The outcome arrives later on AdxRewardedAdLoadCallback; this method returns
                // before onSuccess or onFailure is called.
                RewardedAd.load(context, placement, request, adxRewardedAdLoadCallback);
            }

        } catch (Throwable e) {
            // Any throwable raised while reading parameters or starting the load becomes a code-1
            // failure carrying the exception message, so it does not propagate to the caller.
            DimensionUtil.getInstance().logMessage(getTag() + ":load error:" + e.getMessage());

            AdError error = new AdError(1, getTag() + ":load error:" + e.getMessage(), getTag(), null);
            callback.onFailure(error);
        }
    }

    @Override
    public void showAd(Context context) {
        DimensionUtil.getInstance().logMessage(getTag() + ":showAd");
        // Showing needs an Activity, so any other context is rejected with code 0. If no mediation
        // callback is set yet, the call just returns with nothing reported.
        if (!(context instanceof Activity)) {
            if (mediationRewardedAdCallback != null) {
                AdError error = new AdError(0, getTag() + ": context is not activity", getTag(), null);
                mediationRewardedAdCallback.onAdFailedToShow(error);
            }
            return;
        }
        if (rewardedAd != null) {
            // A new reward listener is passed on every show. It reads the mediation callback when
            // the reward fires, not when show is called.
            rewardedAd.show((Activity) context, new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(RewardItem rewardItem) {
                    if (mediationRewardedAdCallback != null) {
                        // The RewardItem is forwarded unchanged, so the reward amount and type are
                        // exactly what the SDK supplied.
                        mediationRewardedAdCallback.onUserEarnedReward(rewardItem);
                    }
                }
            });
        } else {
            if (mediationRewardedAdCallback != null) {
                AdError error = new AdError(9, getTag() + ": rewardedAd = null", getTag(), null);
                mediationRewardedAdCallback.onAdFailedToShow(error);
            }
        }
    }

    // Gives the full-screen content listener access to the mediation callback.
    public static MediationRewardedAdCallback getMediationRewardedAdCallback(BaseCEAdxRewarded rewarded) {
        return rewarded.mediationRewardedAdCallback;
    }

    /**
     * A per-load callback bound to the enclosing adapter. It keeps the context and the mediation
     * load callback so that the full-screen listener created from it can reach the owner.
     */
    class AdxRewardedAdLoadCallback extends RewardedAdLoadCallback {
        MediationAdLoadCallback<MediationRewardedAd, MediationRewardedAdCallback> callback;
        final Context capturedContext;
        final BaseCEAdxRewarded owner;

        AdxRewardedAdLoadCallback(Context capturedContext,
                                  MediationAdLoadCallback<MediationRewardedAd, MediationRewardedAdCallback> callback) {
            this.callback = callback;
            this.capturedContext = capturedContext;
            this.owner = BaseCEAdxRewarded.this;
        }

        @Override
        public void onAdLoaded(RewardedAd rewardedAd) {
            super.onAdLoaded(rewardedAd);
            DimensionUtil.getInstance().logMessage(owner.getTag() + ":onAdLoaded");
            // The ad is stored before onSuccess is called, so it is already in place when
            // mediation sees the load succeed.
            owner.rewardedAd = rewardedAd;
            owner.mediationRewardedAdCallback = callback.onSuccess(owner);

            // The listener is attached only after the mediation callback has been stored, so
            // events from the ad can be forwarded to it.
            rewardedAd.setFullScreenContentCallback(new AdxRewardedFullScreenListener(this));
        }

        @Override
        public void onAdFailedToLoad(LoadAdError loadAdError) {
            super.onAdFailedToLoad(loadAdError);
            DimensionUtil.getInstance().logMessage(owner.getTag() + ":onAdFailedToLoad");
            // Builds a new AdError from the load error's a value and its b value. The b value is
            // prefixed by the tag and a colon, and the tag is also passed as the domain.
            AdError error = new AdError(loadAdError.a, owner.getTag() + ":" + loadAdError.b, owner.getTag(), null);
            callback.onFailure(error);
        }
    }
}
