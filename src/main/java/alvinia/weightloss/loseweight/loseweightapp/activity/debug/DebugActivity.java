/*
 * Debug screen that shows the primary onboarding preview as its Compose content and draws under a
 * transparent status bar, through two overrides of ComposeContainerActivity.
 */
package alvinia.weightloss.loseweight.loseweightapp.activity.debug;

import android.os.Bundle;

import androidx.activity.t_2;

import app.async.ComposeContainerActivity;

import utils.AppUtils;

import app.debug.OnboardingComposables;

import app.ui.ComposeSetupKt;

public final class DebugActivity extends ComposeContainerActivity {
    static {
        t_2.n("", "");
        t_2.n("", "");
        t_2.n("", "");
        t_2.n("", "");
        t_2.n("", "");
        t_2.n("", "");
        t_2.n("", "");
        t_2.n("", "");
        t_2.n("", "");
    }

    @Override
    public final void initCompose(Bundle bundle) {
        // The bundle argument is not read; the content is the composable returned by
        // getPreviewPrimary.
        ComposeSetupKt.setComposeContent(this, OnboardingComposables.INSTANCE.getPreviewPrimary());
    }

    @Override
    public final void setupStatusBar() {
        // Makes the status bar transparent for this activity.
        AppUtils.setTransparentStatusBar(this);
    }
}
