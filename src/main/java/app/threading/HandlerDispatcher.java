package app.threading;

import app.coroutines.CoroutineDispatcher;
import app.coroutines.Delay;
import app.coroutines.DisposableHandle;
import app.coroutines.core.CoroutineContextRef;

public abstract class HandlerDispatcher extends CoroutineDispatcher implements Delay {
    @Override
    public DisposableHandle scheduleResumeAfterDelay(long timeMillis, Runnable block, CoroutineContextRef context) {
        return Delay.DefaultImpl.scheduleResumeAfterDelay(timeMillis, block, context);
    }
}
