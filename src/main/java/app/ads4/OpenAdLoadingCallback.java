/*
 * Handles an o_2 listener for OpenAdLoadingActivity. a finishes the activity and clears
 * ThirdAdProvider's interstitial. When canShowAd() is false and the provider is not ready, a then
 * starts a new load with the value from k1_2.t(). d finishes the activity only when given false.
 */
package app.ads4;

import androidx.datastore.preferences.protobuf.k1_2;

import alvinia.weightloss.loseweight.loseweightapp.ads.AppOpenBackAdManager;
import alvinia.weightloss.loseweight.loseweightapp.ads.OpenAdLoadingActivity;

public final class OpenAdLoadingCallback extends androidx.datastore.preferences.protobuf.o_2 {
    public final OpenAdLoadingActivity activity;

    public OpenAdLoadingCallback(OpenAdLoadingActivity openAdLoadingActivity) {
        this.activity = openAdLoadingActivity;
    }

    @Override // androidx.datastore.preferences.protobuf.o_2
    public final void a() {
        int i = OpenAdLoadingActivity.stable;
        this.activity.finish();
        ThirdAdProvider course = ThirdAdProvider.instance;
        // The ad is dropped first, so the isReady check below sees the provider after clearing.
        course.setInterstitialAd(null);
        AppOpenBackAdManager.INSTANCE.getClass();
        AdGate.instance.getClass();
        if (!AdGate.canShowAd() && !course.isReady()) {
            course.load(k1_2.t());
        }
    }

    @Override // androidx.datastore.preferences.protobuf.o_2
    public final void d(boolean z) {
        if (!z) {
            int i = OpenAdLoadingActivity.stable;
            this.activity.finish();
        }
    }
}
