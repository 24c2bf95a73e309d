package app.threading;

import android.os.Handler;
import kotlinx.coroutines.DisposableHandle;

public final class HandlerDisposable implements DisposableHandle {
    public final Handler handler;
    public final Runnable callback;

    public HandlerDisposable(Handler handler, Runnable callback) {
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public void dispose() {
        handler.removeCallbacks(this.callback);
    }
}
