/*
 * Casts one target per callback method to act as a block runner, a cursor reader that groups
 * metadata rows by id, a transfer-curve inverse with offsets, a click handler for a list item's
 * more button, and a bridge that copies a finished task's outcome into a TaskCompletionSource. A
 * method called on a target of another type throws ClassCastException.
 */
package app.color

import android.database.Cursor
import android.view.View
import androidx.activity.t_2
import app.peltatro.HistoryItemTipPopup
import app.bridge.FlutterEventApi
import app.channel.MessageChannel
import app.crash.TaskUtils
import app.eventstore.EventStore
import app.functions.Action
import app.plan.DeleteClickListener
import app.plan.TodayFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import alvinia.weightloss.loseweight.loseweightapp.R
import java.util.HashSet

class ExperimentHandler(val target: Any) : AccountSyncCoroutine, EventStore.CursorFunction, Continuation<Any?, Any?>,
    MessageChannel.ReplyCallback, BaseQuickAdapter.OnItemChildClickListener {

    override fun run(manager: Any?) {
        val block = target as Action
        FlutterEventApi.clientLazy
        block.invoke()
    }

    override fun apply(obj: Any?): Any? {
        val metadata = target as MutableMap<Long, MutableSet<EventStore.MetadataEntry>>
        val mCursor = obj as Cursor
        EventStore.defaultEncoding
        // Reads from the cursor's current position to its end without closing it; column 0 is the
        // id and columns 1 and 2 form each entry.
        while (mCursor.moveToNext()) {
            val j = mCursor.getLong(0)
            var hashSet = metadata[j]
            // A set is created the first time an id appears, so ids without rows get no key.
            if (hashSet == null) {
                hashSet = HashSet()
                metadata[j] = hashSet
            }
            hashSet.add(EventStore.MetadataEntry(mCursor.getString(1), mCursor.getString(2)))
        }
        return null
    }

    override fun evaluate(f: Double): Double {
        val curve = target as TransferCurve
        val threshold = curve.threshold
        val linearScale = curve.linearScale
        // Same split as the plain curve inverse, but the power branch subtracts powerOffset before
        // the root and the linear branch subtracts linearOffset; e.g. linearScale 2, threshold 0.1
        // and linearOffset 0.02 give (0.1 - 0.02) / 2 = 0.04 for f = 0.1.
        return if (f >= threshold * linearScale) {
            (Math.pow(f - curve.powerOffset, 1.0 / curve.gamma) - curve.offset) / curve.scale
        } else {
            (f - curve.linearOffset) / linearScale
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View, position: Int) {
        val fragment = target as TodayFragment
        TodayFragment.COMPANION
        // Clicks on other child views are ignored; the popup is anchored to the tapped view and
        // its delete listener keeps the adapter position.
        if (view.id == R.id.btnMore) {
            val context = fragment.requireContext()
            t_2.n("OmUbdRxyJ0MZbiJlIXROLlQuKQ==", "4QXv8DRL")
            val listener = DeleteClickListener(fragment, position)
            HistoryItemTipPopup(context, listener).show(view)
        }
    }

    override fun then(task: Task<Any?>): Any? {
        val taskCompletionSource = target as TaskCompletionSource<Any?>
        TaskUtils.executor
        if (task.isSuccessful) {
            taskCompletionSource.setResult(task.result)
        } else {
            val exception = task.exception
            // A failed task without an exception leaves the completion source untouched, so its
            // task stays pending.
            if (exception != null) {
                taskCompletionSource.setException(exception)
            }
        }
        return null
    }
}
