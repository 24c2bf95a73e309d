// Stand-in for Google Play services' PendingResult (com.google.android.gms.common.api): a result that tells its
// Status to listeners when it arrives.
package com.google.android.gms.common.api;

import java.util.concurrent.TimeUnit;

public abstract class f_2<R> {
    public interface StatusListener {
        void onComplete(Status status);
    }

    public abstract void addStatusListener(StatusListener listener);

    public abstract R await(long time, TimeUnit unit);
}
