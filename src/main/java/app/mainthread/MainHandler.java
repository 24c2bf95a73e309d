/*
 * Holds one Handler bound to the main thread's Looper, shared app-wide.
 */
package app.mainthread;

import android.os.Handler;
import android.os.Looper;

public final class MainHandler {
   public static final Handler mainHandler = new Handler(Looper.getMainLooper());
}
