package app.datastore

import androidx.activity.t_2
import androidx.compose.ui.platform.l2_2
import androidx.datastore.preferences.protobuf.k1_2

import app.iap.ConfigReader
import app.prefs.PrefsHolder
import app.prefs.flow.flowPref

import app.util.countryCode

import abtest.IapManager

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

object DisStateStore : PrefsHolder<DisStateStore>() {
    override val storeName = t_2.n("", "")

    private val firstDisplayTime by flowPref(t_2.n("", ""), 0L)

    /** The time of the first display (0 until then), read and stored at once. */
    var lastDisplayTime: Long
        get() = runBlocking { firstDisplayTime.first() }
        set(value) = runBlocking { firstDisplayTime.emit(value) }

    /** When the main screen last showed its reminder prompt. */
    var reminderTime: Long
        get() = preferences.getLong("reminderTime", 0L)
        set(value) = preferences.edit().putLong("reminderTime", value).apply()
    val disAcknowledged by flowPref(t_2.n("", ""), false)
    val disCompleted by flowPref(t_2.n("", ""), false)
    private val disShowState by flowPref(t_2.n("", ""), false)
    private var disCounter by intPref(t_2.n("", ""), 0)
    val lastDisplayCount by flowPref(t_2.n("", ""), 0)


    var debugEnabled = false

    /** The stored lastDisplayCount (the remote launch value kept from the first start); 0 until set. */
    val displayState: Int get() = runBlocking { lastDisplayCount.first() }

    /** The show state last loaded when leaving the splash screen. */
    var loadedState = false

    suspend fun updateDisplayState(value: Int) {
        lastDisplayCount.emit(value)
    }

    suspend fun getDisShowState(isForSettings: Boolean): Boolean {
        if (disShowState.first()) {
            return true
        }

        if (firstDisplayTime.first() == 0L) {
            firstDisplayTime.emit(System.currentTimeMillis())
        }

        val currentCountry = countryCode(k1_2.t()).lowercase()

        val ignoredDisplayCount = 9

        val lastDisplayCount = lastDisplayCount.first()
        val showState = when {
            isForSettings -> true
            isDisOpen() -> true
            IapManager.isPremiumUnlocked() -> true
            disCompleted.first() -> true
            lastDisplayCount != 0 && lastDisplayCount <= ignoredDisplayCount -> true
            else -> {
                // Shown once at least three days have passed since the first display
                val currentDays = l2_2.r(System.currentTimeMillis())
                val lastDisplayDays = l2_2.r(firstDisplayTime.first())
                (currentDays - lastDisplayDays) / (1000 * 60 * 60 * 24) >= 3
            }
        }

        if (showState) {
            disShowState.emit(true)
        }

        return showState
    }

    suspend fun isDisOpen(): Boolean {
        k1_2.t()
        val configValue = ConfigReader.getString(t_2.n("", ""), t_2.n("", ""))
        // Open when the value matches the expected one or is not set
        return configValue == t_2.n("", "") || configValue.isEmpty()
    }
}
