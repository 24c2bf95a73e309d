package app.ui2

import app.consent.ConsentCallback
import app.consent.ConsentManager
import app.flow.FlowUtils
import app.locale.SupportedLanguages
import app.util.DimensionUtil
import kotlinx.coroutines.flow.Flow
import observer.ActivityObserver

class UiHelpers : ConsentCallback {

    /**
     * Marks the helper active before logging, so the flag is already set when the log line is
     * written.
     */
    override fun onFormLoaded() {
        active = true
        DimensionUtil.logDebug(androidx.activity.t_2.n("Xm53bzVtGXAEbi5k", "qk11GVLm"))
    }

    /**
     * Clears the flag and every reference held by the shared ConsentManager instance and its static instance, so
     * nothing from the finished run stays reachable through them.
     */
    override fun onConsentObtained() {
        active = false
        DimensionUtil.logDebug(androidx.activity.t_2.n("J24sbwdtBmkFbT9zKmVk", "CrdBuNY1"))
        val instance = ConsentManager.getInstance()
        instance.callback = null
        instance.consentForm = null
        instance.consentInfo = null
        ConsentManager.instance = null
    }

    /**
     * Does the same cleanup as onConsentObtained(); s is appended to the log text as is, so a null s is logged as
     * "null".
     */
    override fun onError(s: String?) {
        active = false
        DimensionUtil.logDebug(androidx.activity.t_2.n("Fm4zbzdte28AZA1hJ2wdZCA=", "g3yuE7gU") + s)
        val instance = ConsentManager.getInstance()
        instance.callback = null
        instance.consentForm = null
        instance.consentInfo = null
        ConsentManager.instance = null
    }

    override fun onNotRequired() {
    }

    companion object {

        /** Index of the first '\n' after [i], or the length of the sequence if there is none. */
        @JvmStatic
        fun indexOfNewline(i: Int, charSequence: CharSequence): Int {
            // The search starts at i + 1, so a '\n' at i itself is skipped. For "ab\ncd", i = 0
            // gives 2, and i = 2 gives 5, the length.
            val length = charSequence.length
            for (index in i + 1 until length) {
                if (charSequence[index] == '\n') {
                    return index
                }
            }
            return charSequence.length
        }

        @JvmStatic
        fun resolveLocaleTag(): String {
            var tag = SupportedLanguages.current.code
            // A tag that starts with the encoded value, other than traditional Chinese's tag,
            // is replaced by simplified Chinese's tag.
            if (tag.startsWith(androidx.activity.t_2.n("DGg=", "CIvIp69U")) && tag != SupportedLanguages.traditionalChinese.code) {
                tag = SupportedLanguages.simplifiedChinese.code
            }
            // Tags of no supported language fall back to English's tag.
            return if (SupportedLanguages.supported.none { it.code == tag }) SupportedLanguages.english.code else tag
        }

        /** Closes every screen that registered with [ActivityObserver] and is still open. */
        @JvmStatic
        fun closeAll() = ActivityObserver.finishAll()

        /** Hands each value of [flow] to [action], in order, until the flow ends. */
        @JvmStatic
        suspend fun <T> collectFlowSuspending(flow: Flow<T>, action: suspend (T) -> Unit) =
            FlowUtils.collectFlowSuspending(flow, action)

        @JvmField
        var active: Boolean = false

        /** When set, the main screen skips its check for a voice engine. */
        @JvmField
        var featureFlag: Boolean = false

        @JvmStatic
        fun requireNonNull(o: Any?, str: String?) {
            if (o == null) {
                // A null str gives an exception without a message.
                throw NullPointerException(str)
            }
        }

        @JvmStatic
        fun requirePositive(i: Int, str: String?) {
            // Zero is rejected too; with "count" and 0 the message reads "count > 0 required but
            // it was 0".
            if (i <= 0) {
                throw IllegalArgumentException("$str > 0 required but it was $i")
            }
        }

        @JvmField
        var cachedStrings: Array<String?>? = null

        @JvmField
        val INSTANCE: UiHelpers = UiHelpers()

        @JvmField
        val secondaryInstance: UiHelpers = UiHelpers()

        @JvmField
        val tertiaryInstance: UiHelpers = UiHelpers()
    }
}
