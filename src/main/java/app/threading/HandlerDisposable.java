package app.threading;

import kotlinx.coroutines.android.HandlerContext;
import kotlinx.coroutines.DisposableHandle;

public final class HandlerDisposable implements DisposableHandle {
    public final HandlerContext handler;
    public final Runnable callback;

    public HandlerDisposable(HandlerContext handler, Runnable callback) {
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public void dispose() {
        handler.handler.removeCallbacks(this.callback);
    }
}
