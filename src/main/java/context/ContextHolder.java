/*
 * Immutable pairing of an application Context with a handler, where the DefaultHandler argument is
 * stored under the Handler type.
 */
package context;

import android.content.Context;

import defaults.DefaultHandler;
import handlers.Handler;

public final class ContextHolder {
    public final Context appContext;
    public final Handler handler;

    public ContextHolder(Context appContext, DefaultHandler handler) {
        this.appContext = appContext;
        this.handler = handler;
    }
}
