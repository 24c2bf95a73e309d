/*
 * Builds the next ScheduleConfig from the captured start time, count and interval plus the index
 * and flag refs. The refs are read when invoked, so writes made to them after construction are
 * picked up. isAdFree is true when premium is unlocked or AdGate needs no check.
 */
package app.workout

import abtest.IapManager
import app.ads4.AdGate
import kotlin.jvm.internal.Ref

class DebugSettingsUpdater(
    private val startTime: Long,
    private val count: Int,
    private val interval: Int,
    private val index: Ref.IntRef,
    private val flag: Ref.BooleanRef
) : Function1<ScheduleConfig, ScheduleConfig> {
    override fun invoke(current: ScheduleConfig): ScheduleConfig {
        val value = index.element
        val value2 = flag.element
        val value3 = IapManager.isPremiumUnlocked() || !AdGate.requiresCheck
        // Reads the is_app_debug_open flag from debug_sp. It falls back to false when k1_2.t()
        // gives null or the read throws.
        var isAppDebugMode: Boolean
        val context = androidx.datastore.preferences.protobuf.k1_2.t()
        if (context != null) {
            try {
                val sharedPreferences = context.getSharedPreferences("debug_sp", 0)
                isAppDebugMode = sharedPreferences.getBoolean("is_app_debug_open", false)
            } catch (e: Exception) {
                isAppDebugMode = false
            }
        } else {
            isAppDebugMode = false
        }
        return current.copy(
            rowId = startTime,
            hour = count,
            minute = interval,
            selectedIndex = value,
            isFlagged = value2,
            isAdFree = value3,
            isAppDebugOpen = isAppDebugMode
        )
    }
}
