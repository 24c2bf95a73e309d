/*
 * Adapts one target object to several callback interfaces. Each override casts target to the one
 * type it expects, so only the method that matches the object actually passed in can run, and any
 * other method throws ClassCastException. The overrides run an action, schedule work for active
 * contexts, answer a storage-path channel message, invert a transfer curve, and finish a
 * remote-config activation task.
 */
package app.color

import android.util.Log
import androidx.fragment.app.DirectoryTypes
import app.abt.AbTestException
import app.bridge.FlutterEventApi
import app.channel.MessageChannel
import app.channel.MessageReply
import app.configcache.ConfigSnapshot
import app.functions.Action
import app.guard.SyncGuard
import app.paths.PathMessages
import app.paths.PathProviderImpl
import app.remoteconfig.RemoteConfigClient
import app.scheduling.WorkStarter
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import org.json.JSONException
import java.util.ArrayList

class ActivationHandler(val target: Any) : AccountSyncCoroutine, SyncGuard.Section, Continuation<Any?, Any?>,
    MessageChannel.ReplyCallback, MessageChannel.MessageHandler {

    override fun run(itemTouchHelper: Any?) {
        val block = target as Action
        FlutterEventApi.clientLazy
        block.invoke()
    }

    override fun call(): Any? {
        val starter = target as WorkStarter
        // Schedules every context the store reports as active, passing 1 each time; an empty list
        // schedules nothing and null is still returned.
        for (context in starter.store.activeContexts()) {
            starter.scheduler.schedule(context, 1)
        }
        return null
    }

    override fun onMethodCall(call: Any?, result: MessageReply) {
        val pathApi = target as PathMessages.PathApi
        var arrayList = ArrayList<Any?>()
        val args = call as ArrayList<*>
        // A null first argument becomes 0, otherwise it indexes DirectoryTypes._values(); this
        // lookup sits outside the try block, so its failures are not wrapped into the reply.
        val directoryType = if (args[0] == null) 0 else DirectoryTypes._values()[args[0] as Int]

        try {
            arrayList.add(0, (pathApi as PathProviderImpl).getStoragePaths(directoryType))
        } catch (t: Throwable) {
            // Any failure replaces the whole reply list with the wrapped error, so the caller gets
            // either the paths at index 0 or the error form.
            arrayList = PathMessages.wrapError(t)
        }

        result.send(arrayList)
    }

    override fun evaluate(f: Double): Double {
        val curve = target as TransferCurve
        val threshold = curve.threshold
        val linearScale = curve.linearScale
        // At or above threshold * linearScale the power branch is used, below it the linear one;
        // e.g. threshold 0.1 and linearScale 2 give a cutoff of 0.2, so f = 0.1 returns 0.05.
        return if (f >= threshold * linearScale) {
            (Math.pow(f, 1.0 / curve.gamma) - curve.offset) / curve.scale
        } else {
            f / linearScale
        }
    }

    override fun then(mTask3: Task<Any?>): Any? {
        val config = target as RemoteConfigClient
        val activated: Boolean
        if (mTask3.isSuccessful) {
            val cache = config.fetchedCache
            synchronized(cache) { cache.cachedTask = Tasks.forResult(null) }
            cache.storage.clear()
            // A null snapshot is only logged, and activation still reports true.
            if (mTask3.result != null) {
                val experiments = (mTask3.result as ConfigSnapshot).experiments
                val abTesting = config.abTesting
                if (abTesting != null) {
                    // Experiment parse and update failures are logged and swallowed, so they never
                    // turn a successful activation into false.
                    try {
                        abTesting.replaceExperiments(RemoteConfigClient.parseExperiments(experiments))
                    } catch (e: JSONException) {
                        Log.e("FirebaseRemoteConfig", "Could not parse ABT experiments from the JSON response.", e)
                    } catch (e: AbTestException) {
                        Log.w("FirebaseRemoteConfig", "Could not update ABT experiments.", e)
                    }
                }
            } else {
                Log.e("FirebaseRemoteConfig", "Activated configs written to disk are null.")
            }
            activated = true
        } else {
            activated = false
        }
        return activated
    }
}
