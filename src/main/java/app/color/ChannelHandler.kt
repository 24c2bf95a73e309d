/*
 * Routes one target through several callback interfaces by casting it per method, and uses kind to
 * choose between two channel replies: reading a stored value by key, or returning the cache
 * directory path. It also clamps an encoded curve value, chains remote-config activation after
 * both cache reads, and runs a store operation.
 */
package app.color

import androidx.activity.t_2
import app.bridge.FlutterEventApi
import app.bridge.LogApi
import app.channel.MessageChannel
import app.channel.MessageReply
import app.collections.ListUtils
import app.configcache.ConfigSnapshot
import app.eventstore.StoreOperation
import app.functions.Action
import app.guard.SyncGuard
import app.paths.PathMessages
import app.paths.PathProviderImpl
import app.remoteconfig.ActivationContinuation
import app.remoteconfig.RemoteConfigClient
import app.util3.CommonUtils
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.storage.ErrorLists
import java.util.ArrayList

class ChannelHandler(val target: Any, val kind: Int) : AccountSyncCoroutine, SyncGuard.Section,
    SuccessContinuation<Any?, Any?>, MessageChannel.ReplyCallback, MessageChannel.MessageHandler {

    override fun run(result: Any?) {
        val block = target as Action
        FlutterEventApi.clientLazy
        block.invoke()
    }

    override fun onMethodCall(list: Any?, result: MessageReply) {
        // Kind 4 handles the value read; every other kind falls through to the cache-directory
        // reply.
        when (kind) {
            4 -> {
                val api = target as LogApi
                LogApi.Companion
                t_2.n("OmUabHk=", "BixGmkpC")
                val key = (list as List<*>)[0] as String
                val text: List<*> = try {
                    ListUtils.toList(api.readValue(key))
                } catch (th: Throwable) {
                    ErrorLists.wrapError(th)
                }
                result.send(text)
            }
            else -> {
                val pathApi = target as PathMessages.PathApi
                var paths = ArrayList<Any?>()
                try {
                    paths.add(0, (pathApi as PathProviderImpl).context.cacheDir.path)
                } catch (th: Throwable) {
                    paths = PathMessages.wrapError(th)
                }
                result.send(paths)
            }
        }
    }

    override fun evaluate(value: Double): Double {
        val rgb = target as AdjustPlanFragment
        // Clamping happens after encoding, so the result lies in [minValue, maxValue]; e.g. an
        // encoded 1.3 with range 0..1 becomes 1.0.
        return CommonUtils.coerceInDouble(rgb.encodeFunction.evaluate(value), rgb.minValue, rgb.maxValue)
    }

    override fun then(o: Any?): Task<Any?> {
        val config = target as RemoteConfigClient
        val mTask: Task<ConfigSnapshot> = config.fetchedCache.get()
        val mTask2: Task<ConfigSnapshot> = config.activatedCache.get()
        // whenAllComplete finishes once both reads finish, whether they succeed or fail, which is
        // why both tasks are also handed to ActivationContinuation directly.
        val allTasks = Tasks.whenAllComplete(mTask, mTask2)
        val continuation = ActivationContinuation(config, mTask, mTask2, 0)
        // The continuation runs on config.executor, not on the thread that completed the reads.
        return allTasks.continueWithTask(config.executor, continuation)
    }

    override fun call(): Any? {
        return (target as StoreOperation).perform()
    }
}
