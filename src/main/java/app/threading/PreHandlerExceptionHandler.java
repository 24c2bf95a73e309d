package app.threading;

import android.os.Build;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public final class PreHandlerExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public PreHandlerExceptionHandler() {
        super(CoroutineExceptionHandler.Key);
    }

    // On API 26-27 the exception is also passed to the platform's uncaught exception pre-handler.
    @Override
    public void handleException(CoroutineContext coroutineContext, Throwable exception) {
        try {
            boolean accessible = true;
            if (26 <= Build.VERSION.SDK_INT && Build.VERSION.SDK_INT < 28) {
                Thread currentThread = Thread.currentThread();
                Object cached = preHandler;
                Method method;
                if (cached != this) {
                    method = (Method) cached;
                } else {
                    try {
                        method = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");
                        if (!Modifier.isPublic(method.getModifiers()) || !Modifier.isStatic(method.getModifiers())) {
                            accessible = false;
                        }
                        if (!accessible) {
                            method = null;
                        }
                    } catch (Throwable unused) {
                        method = null;
                    }
                    preHandler = method;
                }
                Object result = method != null ? method.invoke(null) : null;
                Thread.UncaughtExceptionHandler uncaughtExceptionHandler = result instanceof Thread.UncaughtExceptionHandler ? (Thread.UncaughtExceptionHandler) result : null;
                if (uncaughtExceptionHandler != null) {
                    uncaughtExceptionHandler.uncaughtException(currentThread, exception);
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private volatile Object preHandler = this;
}
