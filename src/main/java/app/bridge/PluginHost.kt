package app.bridge

import android.app.Application
import android.content.Context

/** The host side that the Flutter bridge asks for config values, ad state and ad loads ([ads2.AdConfig]). */
interface PluginHost {
    val key: String

    fun value(application: Application, name: String): String

    fun handle(application: Application, eventName: String)

    fun isEnabled(context: Context, eventName: String): Boolean

    fun reset()

    /** More that the host adds to the bridge's report; none unless a host gives it. */
    fun getExtraInfo(): String? = null
}
