/*
 * Reads and writes the action_mapping table, runs a Callable for coroutine callers on a dispatcher
 * chosen from the context, and forwards text to a SpeakerController. The table methods each open
 * an ActionMappingDbHelper on RetentionStrategy.application, close it in finally and print errors
 * instead of throwing them. show first asks listener through needOfShowingMessage, then calls
 * transform on it. listener defaults to a new ActionDownloadStore.
 */
package action

import android.app.Application
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.os.CancellationSignal
import androidx.core.content.db.ActionJson
import androidx.room.a_2
import androidx.room.g_2
import com.google.android.gms.internal.measurement.zzoy
import com.google.gson.internal.ObjectConstructor
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.VerticalAnchorable as Anchorable
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope as LayoutScope
import workout.storage.WorkoutStorage as RetentionStrategy
import app.flow.Flowable
import k6.q_2
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import measurement.FlagRegistry
import measurement.ResultSupplier
import speaker.SpeakerController
import speech.SpeechCallback
import tts.QueryDispatchers
import java.util.LinkedHashMap
import java.util.concurrent.Callable
import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class ActionMappingStore() : ObjectConstructor<Any>, ResultSupplier {

    /**
     * The Int argument is ignored, so both constructors produce the same object.
     */
    constructor(@Suppress("UNUSED_PARAMETER") variant: Int) : this()

    @Suppress("UNUSED_VARIABLE")
    override fun zza(): Any {
        // The flag registry is read before the flag value itself.
        val flagList = FlagRegistry.flags
        return zzoy.zzd()
    }

    /**
     * Each call returns a new empty LinkedHashMap, which keeps keys in insertion order.
     */
    override fun construct(): Any = LinkedHashMap<Any, Any>()

    companion object {
        @JvmField
        val instance = ActionMappingStore()

        // This field is mutable, so assigning another SpeakerController redirects every later show
        // call.
        @JvmField
        var listener: SpeakerController = ActionDownloadStore()

        @JvmField
        val emptyContinuations = arrayOf<Continuation<*>>()

        @JvmStatic
        fun closeDatabase(database: SQLiteDatabase?) {
            if (database != null && database.isOpen) {
                database.close()
            }
        }

        @JvmStatic
        fun createFlow(db: q_2?, tableNames: Array<String>?, callable: Callable<*>?): Flowable<Any?> {
            return Flowable(a_2(false, db, tableNames, callable, null))
        }

        @JvmStatic
        fun readActionJsons(cursor: Cursor?): ArrayList<ActionJson> {
            val list = ArrayList<ActionJson>()
            if (cursor == null) {
                return list
            }
            // Column indexes are resolved once. A row that throws is printed and skipped, and the
            // cursor is left open for the caller to close.
            val actionIdIndex = cursor.getColumnIndex("action_id")
            val actionJsonIndex = cursor.getColumnIndex("action_json")
            while (cursor.moveToNext()) {
                try {
                    val actionId = cursor.getInt(actionIdIndex)
                    val actionJson = cursor.getString(actionJsonIndex)
                    list.add(ActionJson(actionId, actionJson))
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }
            return list
        }

        @JvmStatic
        @OptIn(DelicateCoroutinesApi::class)
        suspend fun executeCancellable(db: q_2, cancellationSignal: CancellationSignal?, callable: Callable<*>): Any? {
            // When db.m() and db.j() both return true, the callable runs directly on the caller,
            // with no dispatcher switch and no cancellation hook.
            if (db.m() && db.j()) {
                return callable.call()
            }
            val transactionElement = coroutineContext[g_2.a]
            // A dispatcher found under g_2.a in the coroutine context is reused; otherwise
            // QueryDispatchers supplies the query dispatcher for db.
            val dispatcher = transactionElement?.let(g_2::dispatcher) ?: QueryDispatchers.queryDispatcher(db)
            // The work runs in a GlobalScope job, which is not a child of the caller. Caller
            // cancellation reaches it only through invokeOnCancellation, and a thrown exception
            // comes back to the caller through resumeWithException.
            return suspendCancellableCoroutine<Any?> { continuation ->
                val job = GlobalScope.launch(dispatcher) {
                    try {
                        continuation.resume(callable.call())
                    } catch (exception: Throwable) {
                        continuation.resumeWithException(exception)
                    }
                }
                continuation.invokeOnCancellation {
                    // Cancelling the caller also cancels the optional CancellationSignal and the
                    // background job.
                    cancellationSignal?.cancel()
                    job.cancel()
                }
            }
        }

        @JvmStatic
        suspend fun execute(db: q_2, callable: Callable<*>): Any? {
            if (db.m() && db.j()) {
                return callable.call()
            }
            val transactionElement = coroutineContext[g_2.a]
            // Unlike executeCancellable, this falls back to the transaction dispatcher and runs
            // inside withContext, so the callable's result or exception is returned directly.
            return withContext(transactionElement?.let(g_2::dispatcher) ?: QueryDispatchers.transactionDispatcher(db)) {
                callable.call()
            }
        }

        @JvmStatic
        @Synchronized
        fun getAllActionJsons(): ArrayList<ActionJson> {
            var list = ArrayList<ActionJson>()
            var cursor: Cursor? = null
            var database: SQLiteDatabase? = null
            try {
                database = ActionMappingDbHelper(RetentionStrategy.application).readableDatabase
                // All rows are read without an order, and an empty list is returned on any
                // failure.
                cursor = database.query(
                    "action_mapping", arrayOf("action_id", "action_json"), null, null, null,
                    null, null, null
                )
                list = readActionJsons(cursor)
            } catch (e: Throwable) {
                e.printStackTrace()
            } finally {
                cursor?.close()
                closeDatabase(database)
            }
            return list
        }

        @JvmStatic
        @Synchronized
        fun saveActionJsons(list: List<*>) {
            var database: SQLiteDatabase? = null
            try {
                database = ActionMappingDbHelper(RetentionStrategy.application).writableDatabase
                // All inserts share one transaction, so they are committed together at
                // endTransaction.
                database.beginTransaction()
                for (i in list.indices) {
                    // A null or non-ActionJson element throws here, outside the inner try. The
                    // outer catch then skips setTransactionSuccessful, and endTransaction rolls
                    // back every insert made so far.
                    val json = list[i] as ActionJson
                    try {
                        database.insertWithOnConflict("action_mapping", null, json.toContentValues(), SQLiteDatabase.CONFLICT_REPLACE)
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }
                }
                database.setTransactionSuccessful()
            } catch (e: Throwable) {
                e.printStackTrace()
            } finally {
                // Skipped when opening failed and database is still null; otherwise commits or
                // rolls back depending on whether setTransactionSuccessful ran.
                database?.endTransaction()
                closeDatabase(database)
            }
        }

        @JvmStatic
        fun show(application: Application, text: String, onlyLyrics: Boolean) {
            // Same as the four-argument show, with no callback.
            show(application, text, onlyLyrics, null)
        }

        @JvmStatic
        fun show(context: Context, text: String, onlyLyrics: Boolean, callback: SpeechCallback?) {
            // The check always passes false for onlyLyrics, while transform receives the caller's
            // value. With the default listener and speaker_mute true, a call with onlyLyrics true
            // is still dropped here, because needOfShowingMessage sees false.
            if (listener.needOfShowingMessage(context, text, false)) {
                listener.transform(context, callback, text, onlyLyrics, false)
            }
        }

        // Bit 2 of mask drops the margin; the last argument is always zero.
        @JvmStatic
        fun linkTo(anchorable: Anchorable, anchor: LayoutScope.VerticalAnchor, margin: Float, mask: Int) {
            // Example: mask 2 with margin 8 links at 0.dp; mask 0 links at 8.dp.
            anchorable.linkTo(anchor, (if ((mask and 2) != 0) 0f else margin).dp, (if ((mask and 4) != 0) 0f else 0.0f).dp)
        }
    }
}
