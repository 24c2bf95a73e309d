/*
 * Casts one target per callback method: kind 5 stores a key/value pair sent over the channel, any
 * other kind replies with the external files directory path, a curve decoder clamps and then
 * decodes, a latch is released when a task finishes, and a store query is run. Each method relies
 * on target being the type it expects.
 */
package app.color

import androidx.activity.t_2
import app.bridge.FlutterEventApi
import app.bridge.LogApi
import app.channel.MessageChannel
import app.channel.MessageReply
import app.collections.ListUtils
import app.crash.TaskUtils
import app.deferred.DeferredValue
import app.eventstore.StoreQuery
import app.functions.Action
import app.guard.SyncGuard
import app.paths.PathMessages
import app.paths.PathProviderImpl
import app.util3.CommonUtils
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.firebase.storage.ErrorLists
import java.util.ArrayList
import java.util.concurrent.CountDownLatch

class LatchHandler(val target: Any, val kind: Int) : AccountSyncCoroutine, SyncGuard.Section,
    Continuation<Any?, Any?>, MessageChannel.ReplyCallback, MessageChannel.MessageHandler, DeferredValue.Source {

    override fun run(permitted: Any?) {
        val block = target as Action
        FlutterEventApi.clientLazy
        block.invoke()
    }

    override fun onMethodCall(mPermissions: Any?, result: MessageReply) {
        val missing: String? = null
        when (kind) {
            5 -> {
                val api = target as LogApi
                LogApi.Companion
                t_2.n("JWUDbHk=", "Fy4bDjfa")
                val list = mPermissions as List<*>
                val key = list[0] as String
                val value = list[1] as String
                // On success the reply is ListUtils.toList(null), since storing yields nothing; on
                // failure the error is wrapped instead of thrown.
                val text: List<*> = try {
                    api.storeValue(key, value)
                    ListUtils.toList(null)
                } catch (th: Throwable) {
                    ErrorLists.wrapError(th)
                }
                result.send(text)
            }
            else -> {
                val pathApi = target as PathMessages.PathApi
                var mResult = ArrayList<Any?>()
                try {
                    val externalFilesDir = (pathApi as PathProviderImpl).context.getExternalFilesDir(null)
                    // getExternalFilesDir returns null when shared storage is unavailable, so the
                    // reply then holds null at index 0 rather than an error.
                    mResult.add(0, if (externalFilesDir != null) externalFilesDir.absolutePath else missing)
                } catch (th: Throwable) {
                    mResult = PathMessages.wrapError(th)
                }
                result.send(mResult)
            }
        }
    }

    override fun evaluate(value: Double): Double {
        val rgb = target as AdjustPlanFragment
        // The input is clamped before decoding, the reverse order of the encode path in
        // ChannelHandler, so only the input is bounded here.
        val clamped = CommonUtils.coerceInDouble(value, rgb.minValue, rgb.maxValue)
        return rgb.decodeFunction.evaluate(clamped)
    }

    override fun then(task: Task<Any?>): Any? {
        val latch = target as CountDownLatch
        TaskUtils.executor
        // Counts down whether the task succeeded or failed, so a thread waiting on the latch is
        // released either way.
        latch.countDown()
        return null
    }

    override fun call(): Any? {
        return (target as StoreQuery).runQuery()
    }
}
