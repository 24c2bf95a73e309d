/*
 * Effect body: when show is true it builds a text from two stored strings and hands it, with the
 * context, to a helper.
 */
package app.bmi.ui

import android.content.Context

class ToastEffect(private val context: Context, private val show: Boolean) : suspend (ko.e0_2) -> Unit {
    override suspend fun invoke(scope: ko.e0_2) {
        if (show) {
            val text = androidx.activity.t_2.n("MHUaZBJfKXIabUN0G3NYb3c=", "52u35lNb")
            androidx.activity.t_2.k(context, text)
        }
    }
}
