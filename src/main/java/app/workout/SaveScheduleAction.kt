/*
 * When invoked as a no-argument callback, notifies the optional listener, builds an event key from
 * the config's hour, minute and row id, and passes that key with the repeat mode's ordinal to two
 * calls.
 */
package app.workout

import android.content.Context
import androidx.activity.t_2
import app.workout3.EventHelper
import kotlin.jvm.internal.Lambda

class SaveScheduleAction(
    private val listener: SaveListener?,
    private val config: ScheduleConfig,
    private val context: Context
) :
    Lambda<Unit>(0), () -> Unit {
    override fun invoke(): Unit {
        listener?.onSave()
        val rowId = config.rowId
        val key = EventHelper.buildEventKey(config.hour, config.minute, rowId)
        // Both calls get the same text: a key K with mode ordinal 2 becomes "K,2".
        t_2.j(
            context, t_2.n("MWkdXxFpN2kGaGxjKGlTaw==", "UFs5ssT4"),
            "$key,${config.mode.ordinal}"
        )
        t_2.h(
            context, t_2.n("LmkEXxNpLGkFaAljNWkFayVmPXI8dA==", "f68AN2Vt"),
            "$key,${config.mode.ordinal}"
        )
    }

}
