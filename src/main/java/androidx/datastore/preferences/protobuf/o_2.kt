package androidx.datastore.preferences.protobuf

import android.content.Context

/**
 * The app's ad callback: each ad holder reports through one of these. Every step does nothing
 * unless a subclass overrides it.
 */
abstract class o_2 {
    open fun a() {}

    open fun b(message: String) {}

    open fun c(context: Context) {}

    open fun d(ok: Boolean) {}

    open fun e(context: Context) {}
}
