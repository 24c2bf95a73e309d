/*
 * Animates the music panel in or out. With reverse false it fades the content view in and grows
 * the panel; with reverse true it runs the same size animations backwards and skips the fade. Two
 * 300 ms ValueAnimators run together: one animates a corner radius for ClipSizeUpdater and one
 * animates the panel width for RoundClipAnimatorListener. Both listeners derive their other sizes
 * from the ranges computed here.
 */
package app.audio;

import android.animation.ValueAnimator;
import android.content.Context;

import app.ui.binding.MusicActivityBinding;
import app.util3.CommonUtils;
import alvinia.weightloss.loseweight.loseweightapp.R;

public final class PanelAnimator {
    public static boolean animatingIn;
    public static boolean animatingOut;

    public static void animateEntry(Context context, MusicActivityBinding views, boolean reverse) {
        if (!reverse) {
            // The fade waits 300 ms, so it begins as the 300 ms size animations end.
            views.contentView.animate().alpha(1.0f).setDuration(100L).setStartDelay(300L).setListener(new ShowViewListener(views)).start();
        }
        int rounderSmall = context.getResources().getDimensionPixelSize(R.dimen.dp_20);
        int rounderNormal = context.getResources().getDimensionPixelSize(R.dimen.dp_36);
        int rounderMedium = context.getResources().getDimensionPixelSize(R.dimen.dp_25);
        int delta = rounderNormal - rounderSmall;
        int[] radiusValues = new int[2];
        // Forward runs from dp_36 down to dp_20 and reverse runs from dp_20 up to dp_36; delta is
        // their difference.
        radiusValues[0] = reverse ? rounderSmall : rounderNormal;
        radiusValues[1] = reverse ? rounderNormal : rounderSmall;
        ValueAnimator valueAnimator = ValueAnimator.ofInt(radiusValues);
        valueAnimator.setDuration(300L);
        valueAnimator.addUpdateListener(new ClipSizeUpdater(views, views, rounderSmall, delta, rounderMedium));
        valueAnimator.start();
        int wPxFromDp = context.getResources().getDimensionPixelSize(R.dimen.dp_60);
        int wPxFromDp2 = context.getResources().getDimensionPixelSize(R.dimen.dp_48);
        // Width spans from dp_60 to the screen width minus dp_48. For example, a 1080 px screen
        // with dp_48 at 144 px and dp_60 at 180 px gives maxWidth 936 and widthRange 756.
        int maxWidth = CommonUtils.getScreenWidth(context) - wPxFromDp2;
        int minWidth = context.getResources().getDimensionPixelSize(R.dimen.dp_60);
        // rounderSmall is reused here, so radiusRange and the width listener get dp_16, not the
        // dp_20 passed to ClipSizeUpdater above.
        rounderSmall = context.getResources().getDimensionPixelSize(R.dimen.dp_16);
        int rounderNormal2 = context.getResources().getDimensionPixelSize(R.dimen.dp_24);
        int minRadius = context.getResources().getDimensionPixelSize(R.dimen.dp_13);
        int widthRange = maxWidth - wPxFromDp;
        int radiusRange = minWidth - rounderSmall;
        int startRadius = rounderNormal2 - minRadius;
        // the measured width is read but not used
        if (views.panelView.getWidth() <= 0) {
            CommonUtils.getScreenWidth(context);
        } else {
            views.panelView.getWidth();
        }
        int[] widthValues = new int[2];
        widthValues[0] = reverse ? maxWidth : wPxFromDp;
        widthValues[1] = reverse ? wPxFromDp : maxWidth;
        ValueAnimator widthAnimator = ValueAnimator.ofInt(widthValues);
        widthAnimator.setDuration(300L);
        widthAnimator.addUpdateListener(new RoundClipAnimatorListener(views, reverse, rounderSmall, radiusRange, wPxFromDp, widthRange, views, minWidth, rounderNormal2, startRadius, minRadius));
        widthAnimator.start();
    }
}
