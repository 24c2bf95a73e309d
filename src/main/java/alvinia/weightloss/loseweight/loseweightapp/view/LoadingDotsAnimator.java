/*
 * Self-rescheduling task that cycles a view's loading text through three strings every 500 ms,
 * keeping its position in the view's progressStep.
 */
package alvinia.weightloss.loseweight.loseweightapp.view;

import androidx.activity.t_2;

public final class LoadingDotsAnimator implements Runnable {
    public final MusicDownloadingView view;

    public LoadingDotsAnimator(MusicDownloadingView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        MusicDownloadingView v = this.view;
        final int step = v.progressStep;
        if (step == 0) {
            v.viewHolder.loadingText.setText(t_2.n("Lg==", "lBdZDohv"));
        } else if (step == 1) {
            v.viewHolder.loadingText.setText(t_2.n("eS4=", "lkk3p0A4"));
        } else if (step == 2) {
            v.viewHolder.loadingText.setText(t_2.n("Zi4u", "PfGRKgEg"));
        }
        // Steps 0, 1, 2 then back to 0; a step above 2 sets no text and only resets.
        if (++v.progressStep > 2) {
            v.progressStep = 0;
        }
        // Reposts itself with no stop condition here, so it keeps running until removed from the
        // view's queue.
        v.viewHolder.loadingText.postDelayed(this, 500L);
    }
}
