/*
 * Holds a Context and, when b() is called, passes that context to the destroy method of the shared
 * FifthAdProvider instance.
 */
package app.debug;

import android.content.Context;

import app.ads4.FifthAdProvider;

public final class ContextTask implements w0.v0_2 {
    public final Context context;

    public ContextTask(Context context) {
        this.context = context;
    }

    @Override
    public final void b() {
        FifthAdProvider provider = FifthAdProvider.instance;
        Context context = this.context;
        provider.destroy(context);
    }
}
