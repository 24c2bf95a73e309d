/*
 * Success listener that, when its task succeeds, first reports result code 2 with -1 to its owning
 * GoogleFitManager and then posts 2 to the companion's shared result event.
 */
package app.fit;

import com.google.android.gms.tasks.OnSuccessListener;

public final class FitResultHandler<TResult> implements OnSuccessListener {

    public final GoogleFitManager owner;

    public FitResultHandler(GoogleFitManager manager) {
        this.owner = manager;
    }

    @Override
    public void onSuccess(Object o) {
        Void result = (Void) o;
        owner.handleSilentDisconnectResult(2, -1);
        GoogleFitManager.Companion.getResultEvent().postValue(2);
    }
}
