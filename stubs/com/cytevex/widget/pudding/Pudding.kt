// Stand-in for the cytevex widget library's Pudding (com.cytevex.widget.pudding), which isn't served: a short
// message that drops in at the top of an activity and goes away by itself.
package com.cytevex.widget.pudding

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout

class Pudding(val activity: Activity?, val view: PuddingView) {

    private fun show() {
        val host = activity ?: return
        if (host.isFinishing) return
        val decor = host.window?.decorView as? ViewGroup ?: return
        c.remove(host.toString())?.dismiss()
        val density = host.resources.displayMetrics.density
        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP
        ).apply {
            val margin = (16 * density).toInt()
            setMargins(margin, (40 * density).toInt(), margin, 0)
        }
        decor.addView(view, params)
        c[host.toString()] = this
        view.postDelayed({ dismiss() }, DURATION_MS)
    }

    fun dismiss() {
        (view.parent as? ViewGroup)?.removeView(view)
        val key = activity?.toString() ?: return
        if (c[key] === this) c.remove(key)
    }

    companion object a_2 {
        private const val DURATION_MS = 2000L

        /** The puddings on show, by activity. */
        @JvmField
        val c = LinkedHashMap<String, Pudding>()

        /** Shows a pudding. */
        @JvmStatic
        fun a(pudding: Pudding) {
            pudding.show()
        }

        /**
         * Makes a pudding with the text; action, when given, sets the view up further. flags is kept for the
         * callers' form and changes nothing.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun b(context: Context, text: String? = null, action: Function1<*, Unit>? = null, flags: Int = 0): Pudding {
            val view = PuddingView(context)
            if (text != null) view.setTitle(text)
            if (action != null) {
                try {
                    (action as Function1<Any?, Unit>).invoke(view)
                } catch (e: ClassCastException) {
                    // An action written for another view type leaves the view as it is.
                }
            }
            return Pudding(findActivity(context), view)
        }

        /** Shows the message with the icon. */
        @JvmStatic
        fun c(activity: Activity, message: String?, iconRes: Int) {
            a(b(activity, message, { v: PuddingView -> v.setIcon(iconRes) }))
        }

        /** Shows the message as an error. */
        @JvmStatic
        fun d(activity: Activity, message: String?) {
            a(b(activity, message))
        }

        /** Shows the message as a success. */
        @JvmStatic
        fun e(activity: Activity, message: String?) {
            a(b(activity, message))
        }

        @JvmStatic
        fun showSuccess(activity: Activity, message: String?) = e(activity, message)

        @JvmStatic
        fun showError(activity: Activity, message: String?) = d(activity, message)

        private fun findActivity(context: Context): Activity? {
            var c: Context? = context
            while (c is ContextWrapper) {
                if (c is Activity) return c
                c = c.baseContext
            }
            return null
        }
    }
}
