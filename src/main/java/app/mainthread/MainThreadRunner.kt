/*
 * Runs a block with the Context as receiver on the main thread. It runs inline when the caller is
 * already there, and is otherwise posted to MainHandler.
 */
package app.mainthread

import android.content.Context
import android.os.Looper

fun Context.runOnMain(block: Context.() -> Unit) {
    if (Looper.getMainLooper() === Looper.myLooper()) {
        block(this)
    } else {
        MainHandler.mainHandler.post { block(this) }
    }
}
