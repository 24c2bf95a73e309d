// Stand-in for Google Play services' PendingResultUtil listener (com.google.android.gms.common.internal): when
// the PendingResult reports its Status, completes the task with the converted result or an ApiException.
package com.google.android.gms.common.internal;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.b_2;
import com.google.android.gms.common.api.f_2;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.TimeUnit;

public class g0_2 implements f_2.StatusListener {
    private final Object pendingResult;
    private final TaskCompletionSource source;
    private final Object converter;

    public g0_2(Object pendingResult, TaskCompletionSource source, Object converter) {
        this.pendingResult = pendingResult;
        this.source = source;
        this.converter = converter;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onComplete(Status status) {
        if (!status.isSuccess()) {
            // This is always a plain ApiException; the library gives a ResolvableApiException when
            // the status carries a resolution.
            source.setException(new b_2(status));
            return;
        }
        Object result = pendingResult instanceof f_2 ? ((f_2<?>) pendingResult).await(0L, TimeUnit.MILLISECONDS) : null;
        if (converter instanceof h0_2) result = ((h0_2) converter).convert(result);
        source.setResult(result);
    }
}
