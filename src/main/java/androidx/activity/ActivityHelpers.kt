/*
 * Collects unrelated static helpers in the companion object, and has the class itself implement
 * three small interfaces. The biggest group writes Parcel fields in a tagged layout. Each field
 * starts with a header int that holds the field id in its low 16 bits and a byte size in its high
 * 16 bits. Variable-size values set the high bits to 0xffff and put the real size in a following
 * int: beginVariableData reserves that int and finishVariableData fills it in, so each body write
 * must sit between that pair. Other helpers canonicalize hosts (toCanonicalHost uses decodeIpv6
 * for IP literals), wrap flow operators, read and write SharedPreferences flags, and log analytics
 * events.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(ExperimentalCoroutinesApi::class, ExperimentalFoundationApi::class)

package androidx.activity

import analytics.EventLogger
import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import android.text.format.DateUtils
import android.view.View
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import app.ezhealth.decode.Decoder
import com.google.android.gms.internal.ads.zzbsq
import com.google.android.gms.internal.ads.zzcav
import com.google.android.gms.internal.measurement.zzoj
import com.google.gson.internal.ObjectConstructor
import app.datastore.ExcludedKeysStore
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.InputStream
import java.net.IDN
import java.net.InetAddress
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Arrays
import java.util.Calendar
import java.util.LinkedHashMap
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.zip.GZIPInputStream
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DispatchedTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flattenConcat
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.flow.internal.ChannelFlowMerge
import kotlinx.coroutines.flow.internal.ChannelFlowOperatorImpl
import kotlinx.coroutines.flow.internal.FusibleFlow
import kotlinx.coroutines.flow.internal.NULL
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.internal.DispatchedContinuation
import kotlinx.coroutines.internal.NO_THREAD_ELEMENTS
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.updateUndispatchedCompletion
import app.locale.SupportedLanguages
import okhttp3.internal.parseHexDigit
import okio.Buffer
import org.json.JSONArray
import org.json.JSONObject
import app.workout2.ProgressEntity
import settings.UserSettings
import startup.AppInitializer
import app.view.style.ViewBackgroundHelper
import util.AppUtils
import util.AppUtilsTwo
import alvinia.weightloss.loseweight.loseweightapp.R
import alvinia.weightloss.loseweight.loseweightapp.view.roundview.DJRoundTextView

/**
 * The companion holds the helpers. An instance supplies the three interface methods at the end: a
 * Gson object constructor and two zza overrides.
 */
class ActivityHelpers : ObjectConstructor<Any>, fe.k2_2, zzcav {

    companion object {

        /**
         * INSTANCE and SHARED_INSTANCE are two separate objects, so an identity check between them
         * is false.
         */
        @JvmField
        val INSTANCE = ActivityHelpers()

        /**
         * Has zero length, so all users can share this one array; there is no element to change.
         */
        @JvmField
        val EMPTY_INT_ARRAY = IntArray(0)

        @JvmField
        val SHARED_INSTANCE = ActivityHelpers()

        /**
         * Only a ContinuationImpl can supply a dispatcher-wrapped form. Any other continuation is
         * returned unchanged, which makes the call harmless to apply to any continuation.
         */
        @JvmStatic
        fun <T> intercepted(d: Continuation<T>): Continuation<T> {
            val doResume = d as? ContinuationImpl
            return (doResume?.intercepted() ?: d) as Continuation<T>
        }

        /**
         * Reads the flag that updateGoogleSync writes. It is false when the flag has never been
         * stored.
         */
        @JvmStatic
        fun isGoogleFitOptionEnabled(context: Context): Boolean {
            return getPrefs(context).getBoolean("google_fit_option", false)
        }

        @JvmStatic
        fun <T> arrayIterator(array: Array<T>): Iterator<T> = array.iterator()

        /**
         * LazyThreadSafetyMode.NONE takes no lock. Use it only where the value is first read on a
         * single thread, because concurrent first reads may each run the initializer.
         */
        @JvmStatic
        fun <T> lazyUnsynchronized(initializer: () -> T): Lazy<T> =
            lazy(LazyThreadSafetyMode.NONE, initializer)

        /**
         * The default lazy mode is synchronized, so the initializer runs at most once even when
         * several threads race on the first read.
         */
        @JvmStatic
        fun <T> synchronizedLazy(initializer: () -> T): Lazy<T> = lazy(initializer)

        /**
         * Inflates gzip bytes in 8 KB chunks until read returns -1, then decodes the whole result
         * as UTF-8. Any exception gives null. For example, an empty array fails while
         * GZIPInputStream reads its header, so the method returns null.
         */
        @JvmStatic
        fun gunzipToString(str: ByteArray): String? {
            var byteArrayOutputStream: ByteArrayOutputStream? = null
            var gZIPInputStream: GZIPInputStream? = null
            var byteArrayInputStream: InputStream? = null
            try {
                byteArrayInputStream = ByteArrayInputStream(str)
                gZIPInputStream = GZIPInputStream(byteArrayInputStream)
                val bArr = ByteArray(8192)
                byteArrayOutputStream = ByteArrayOutputStream()
                while (true) {
                    val read = gZIPInputStream.read(bArr)
                    if (read == -1) break
                    byteArrayOutputStream.write(bArr, 0, read)
                    byteArrayOutputStream.flush()
                }
                return String(byteArrayOutputStream.toByteArray(), Charsets.UTF_8)
            } catch (e: Exception) {
                e.printStackTrace()
                return null
            } finally {
                // Each stream is closed even on failure. Closing the ByteArray streams cannot
                // fail, and closing the GZIP stream releases its native Inflater.
                try {
                    byteArrayOutputStream?.close()
                    gZIPInputStream?.close()
                    byteArrayInputStream?.close()
                } catch (e2: Exception) {
                    e2.printStackTrace()
                }
            }
        }

        /**
         * rememberSaveable stores the state through LazyListState.Saver, so the scroll position
         * survives configuration changes. A fresh state starts at item 0 with offset 0.
         */
        @Composable
        @JvmStatic
        fun rememberListState(): LazyListState {
            return rememberSaveable(saver = LazyListState.Saver) {
                LazyListState(0, 0)
            }
        }

        @JvmStatic
        private fun <T> resume(task: DispatchedTask<T>, delegate: Continuation<T>, undispatched: Boolean) {
            // takeState reads the task state once. The exceptional and successful results are then
            // both derived from that single snapshot.
            val state = task.takeState()
            val exception = task.getExceptionalResult(state)
            val result: Result<T> = if (exception != null) {
                Result.failure(exception)
            } else {
                Result.success(task.getSuccessfulResult(state))
            }
            // In the undispatched path the continuation runs on the current thread. Its context's
            // thread-local elements, such as a coroutine name, are installed first. This requires
            // delegate to be a DispatchedContinuation, or the cast throws.
            if (undispatched) {
                val dispatched = delegate as DispatchedContinuation<T>
                val continuation = dispatched.continuation
                val context = continuation.context
                val oldValue = updateThreadContext(context, dispatched.countOrElement)
                // NO_THREAD_ELEMENTS means the context has nothing to install, so no completion
                // tracking is needed.
                val undispatchedCompletion = if (oldValue !== NO_THREAD_ELEMENTS) {
                    continuation.updateUndispatchedCompletion(context, oldValue)
                } else {
                    null
                }
                try {
                    dispatched.continuation.resumeWith(result)
                } finally {
                    // Thread state is restored after the resume, even when it throws. The one
                    // exception is a tracked completion that reports the state must stay in place.
                    if (undispatchedCompletion == null || undispatchedCompletion.clearThreadContext()) {
                        restoreThreadContext(context, oldValue)
                    }
                }
            } else {
                delegate.resumeWith(result)
            }
        }

        @JvmStatic
        fun setViewTreeOnBackPressedDispatcherOwner(
            view: View,
            onBackPressedDispatcherOwner: OnBackPressedDispatcherOwner
        ) {
            // Stores the owner as a view tag under a fixed resource id, so any lookup that reads
            // this tag id on the view finds it.
            view.setTag(R.id.view_tree_on_back_pressed_dispatcher_owner, onBackPressedDispatcherOwner)
        }

        @JvmStatic
        fun setAuthenticated(context: Activity, z: Boolean) =
            getPrefs(context).edit().putBoolean("google_fit_authed", z).apply()

        @JvmStatic
        fun updateGoogleSync(context: Activity, z: Boolean) =
            getPrefs(context).edit().putBoolean("google_fit_option", z).apply()

        @JvmStatic
        fun updateGoogleFitLastUpdateTime(context: Context, time: Long) =
            getPrefs(context).edit().putLong("google_fit_last_update_time", time).apply()

        // Batches changes to the round delegate and applies them once at the end.
        @JvmStatic
        fun DJRoundTextView.modifyRoundDelegate(block: ViewBackgroundHelper.() -> Unit) {
            decodeString("", "")
            decodeString("", "")
            val roundDelegate = getRoundDelegate()
            decodeString("", "")
            // If block throws, applyEnabled stays false and applyChanges is not reached, so later
            // single changes to this delegate are not applied either.
            roundDelegate.applyEnabled = false
            roundDelegate.block()
            roundDelegate.applyEnabled = true
            roundDelegate.applyChanges()
        }

        @JvmStatic
        fun initAppContext(context: Context) {
            // The application context is passed rather than the caller's, so the initializer is
            // not bound to one Activity's lifetime.
            val applicationContext = context.applicationContext
            AppInitializer.start(AppInitializer.create(applicationContext))
        }

        @JvmStatic
        fun <T> stateIn(
            upstream: Flow<T>,
            scope: CoroutineScope,
            started: SharingStarted,
            initialValue: T
        ): StateFlow<T> = upstream.stateIn(scope, started, initialValue)

        /**
         * Returns null for input it cannot turn into a host. A host containing a colon is treated
         * as an IP literal and may be wrapped in brackets. Anything else goes through IDN to ASCII
         * and lowercase.
         */
        @JvmStatic
        fun toCanonicalHost(host: String): String? {
            if (host.contains(":")) {
                val inetAddress = (if (host.startsWith("[") && host.endsWith("]")) {
                    decodeIpv6(1, host.length - 1, host)
                } else {
                    decodeIpv6(0, host.length, host)
                }) ?: return null
                val address = inetAddress.address
                // The first pass finds the longest run of zero 16-bit groups. A run must be at
                // least two groups (4 bytes), so a single zero group is never compressed, and
                // strict comparison keeps the first run on ties.
                if (address.size == 16) {
                    var longestRunOffset = -1
                    var longestRunLength = 0
                    var i = 0
                    while (i < address.size) {
                        val currentRunOffset = i
                        while (i < 16 && address[i].toInt() == 0 && address[i + 1].toInt() == 0) {
                            i += 2
                        }
                        val currentRunLength = i - currentRunOffset
                        if (currentRunLength > longestRunLength && currentRunLength >= 4) {
                            longestRunLength = currentRunLength
                            longestRunOffset = currentRunOffset
                        }
                        // Skips the group that ended the run. That group is nonzero or past the
                        // end, so it cannot start a longer run.
                        i += 2
                    }
                    // Example: bytes for 2001:0db8:0:0:0:0:0:1 have a zero run at offset 4 of
                    // length 10. The output is "2001", ":db8", then ":" at the run, then ":1",
                    // giving "2001:db8::1".
                    val buffer = Buffer()
                    i = 0
                    while (i < address.size) {
                        if (i == longestRunOffset) {
                            buffer.writeByte(':'.code)
                            i += longestRunLength
                            // A run that reaches the end needs a second colon; otherwise 1:0:…:0
                            // would print as "1:" instead of "1::". A leading run gets its second
                            // colon from the next group's separator.
                            if (i == 16) {
                                buffer.writeByte(':'.code)
                            }
                        } else {
                            if (i > 0) {
                                buffer.writeByte(':'.code)
                            }
                            // Builds the group big-endian from two bytes. Masking with 255 undoes
                            // the sign of Java bytes, so 0xff stays 255.
                            val group = ((address[i].toInt() and 255) shl 8) or (address[i + 1].toInt() and 255)
                            buffer.writeHexadecimalUnsignedLong(group.toLong())
                            i += 2
                        }
                    }
                    return buffer.readUtf8()
                }
                if (address.size != 4) {
                    throw AssertionError("Invalid IPv6 address: '$host'")
                }
                return inetAddress.hostAddress
            }
            try {
                val asciiHost = IDN.toASCII(host).lowercase(Locale.US)
                if (asciiHost.isEmpty()) {
                    return null
                }
                val length = asciiHost.length
                var i2 = 0
                while (i2 < length) {
                    // Rejects control characters (code 31 and below) and anything at 127 or above
                    // after the ASCII conversion.
                    if (asciiHost[i2].code <= 31 || asciiHost[i2].code >= 127 || "".indexOf(asciiHost[i2]) != -1) {
                        return null
                    }
                    i2++
                }
                return asciiHost
            } catch (e: IllegalArgumentException) {
                return null
            }
        }

        @JvmStatic
        suspend fun <T, C : MutableCollection<in T>> toCollection(flow: Flow<T>, destination: C): C {
            // Adds values in emission order and returns the same collection it was given. A set
            // keeps only one copy of equal values; a list keeps all.
            flow.collect { value -> destination.add(value) }
            return destination
        }

        @JvmStatic
        fun writeBoolean(parcel: Parcel, id: Int, value: Boolean) {
            // The high 16 bits carry the size, and 0x40000 shifted right by 16 is 4, the byte size
            // of the one int that follows. This holds only while id fits in 16 bits.
            parcel.writeInt(id or 0x40000)
            parcel.writeInt(if (value) 1 else 0)
        }

        @JvmStatic
        fun writeBooleanObject(parcel: Parcel, id: Int, value: Boolean?) {
            // A null Boolean writes nothing at all, so a reader finds no header for this id.
            if (value == null) {
                return
            }
            parcel.writeInt(id or 0x40000)
            parcel.writeInt(if (value) 1 else 0)
        }

        @JvmStatic
        fun writeBundle(parcel: Parcel, id: Int, bundle: Bundle?, writeNull: Boolean) {
            if (bundle == null) {
                // When writeNull is set, a null value becomes a header with size 0 and no body.
                // Without it the field is left out entirely.
                if (writeNull) {
                    parcel.writeInt(id or 0)
                }
                return
            }
            // The Bundle's length is not known in advance, so its size goes into the placeholder
            // after the write.
            val start = beginVariableData(id, parcel)
            parcel.writeBundle(bundle)
            finishVariableData(start, parcel)
        }

        @JvmStatic
        fun writeByteArray(parcel: Parcel, id: Int, bytes: ByteArray?, writeNull: Boolean) {
            if (bytes == null) {
                if (writeNull) {
                    parcel.writeInt(id or 0)
                }
                return
            }
            val start = beginVariableData(id, parcel)
            parcel.writeByteArray(bytes)
            finishVariableData(start, parcel)
        }

        @JvmStatic
        fun writeFloat(parcel: Parcel, id: Int, value: Float) {
            // Same 4-byte header as writeInt, because a float also takes four bytes.
            parcel.writeInt(id or 0x40000)
            parcel.writeFloat(value)
        }

        @JvmStatic
        fun writeIBinder(parcel: Parcel, id: Int, binder: IBinder?) {
            // A null binder is always left out. There is no writeNull option here.
            if (binder == null) {
                return
            }
            val start = beginVariableData(id, parcel)
            parcel.writeStrongBinder(binder)
            finishVariableData(start, parcel)
        }

        @JvmStatic
        fun writeInt(parcel: Parcel, id: Int, value: Int) {
            parcel.writeInt(id or 0x40000)
            parcel.writeInt(value)
        }

        @JvmStatic
        fun writeIntArray(parcel: Parcel, id: Int, values: IntArray?, writeNull: Boolean) {
            if (values == null) {
                if (writeNull) {
                    parcel.writeInt(id or 0)
                }
                return
            }
            val start = beginVariableData(id, parcel)
            parcel.writeIntArray(values)
            finishVariableData(start, parcel)
        }

        @JvmStatic
        fun packFloats(f: Float, f2: Float): Long {
            val first = f.toBits().toLong()
            // The mask is needed because a negative float's bits are a negative Int that
            // sign-extends. For -1f, 0xBF800000 would otherwise fill the high half with ones. The
            // first value needs no mask, since shl 32 discards its upper bits.
            return (f2.toBits().toLong() and 0xffffffffL) or (first shl 32)
        }

        @JvmStatic
        fun writeIntegerList(parcel: Parcel, id: Int, list: List<*>?) {
            if (list == null) {
                return
            }
            val start = beginVariableData(id, parcel)
            val size = list.size
            // Writes the count, then one int per element. An element that is not an Int, or is
            // null, throws on the cast partway through. That leaves the header's size placeholder
            // unfilled.
            parcel.writeInt(size)
            for (index in 0 until size) {
                parcel.writeInt(list[index] as Int)
            }
            finishVariableData(start, parcel)
        }

        @JvmStatic
        fun packFloatPair(f: Float, f2: Float): Long {
            val first = f.toBits().toLong()
            return (f2.toBits().toLong() and 0xffffffffL) or (first shl 32)
        }

        @JvmStatic
        fun writeList(parcel: Parcel, id: Int, list: List<*>?) {
            if (list == null) {
                return
            }
            val start = beginVariableData(id, parcel)
            // Parcel.writeList stores its own type tags for each element, all inside this field's
            // size-tracked body.
            parcel.writeList(list)
            finishVariableData(start, parcel)
        }

        @Composable
        @JvmStatic
        fun SkippableItem(itemProvider: LazyLayoutItemProvider, saveableStateHolder: Any, index: Int, key: Any) {
            (saveableStateHolder as SaveableStateHolder).SaveableStateProvider(key) {
                itemProvider.Item(index, key)
            }
        }

        @JvmStatic
        fun writeLong(parcel: Parcel, id: Int, value: Long) {
            // 0x80000 shifted right by 16 is 8, the byte size of the long that follows.
            parcel.writeInt(id or 0x80000)
            parcel.writeLong(value)
        }

        @JvmStatic
        fun appendElement(sb: StringBuilder, obj: Any?, function1: ((Any?) -> CharSequence)?) {
            // Checks run in order: a transform always wins. Without one, null is appended by
            // StringBuilder as "null", a Char is appended as a character rather than its code, and
            // anything else uses toString.
            when {
                function1 != null -> {
                    sb.append(function1(obj))
                }
                obj == null || obj is CharSequence -> {
                    sb.append(obj as CharSequence?)
                }
                obj is Char -> {
                    sb.append(obj)
                }
                else -> {
                    sb.append(obj.toString())
                }
            }
        }

        @JvmStatic
        fun writeLongList(parcel: Parcel, id: Int, list: List<*>?) {
            if (list == null) {
                return
            }
            val start = beginVariableData(id, parcel)
            val size = list.size
            // Writes the count and then one long per element. Elements must be non-null Longs, or
            // the cast throws.
            parcel.writeInt(size)
            for (index in 0 until size) {
                parcel.writeLong(list[index] as Long)
            }
            finishVariableData(start, parcel)
        }

        @JvmStatic
        suspend fun <T> collectLatest(flow: Flow<T>, action: suspend (T) -> Unit) {
            // mapLatest cancels the running action whenever a new value arrives. buffer(0) keeps
            // no queue between upstream and the action, and collect() drains the result so the
            // call suspends until the flow completes.
            flow.mapLatest(action).buffer(0).collect()
        }

        @JvmStatic
        fun writeLongObject(parcel: Parcel, id: Int, value: Long?) {
            // A null Long writes nothing, so the field is absent for readers.
            if (value == null) {
                return
            }
            parcel.writeInt(id or 0x80000)
            parcel.writeLong(value)
        }

        @JvmStatic
        fun createPreferencesDataStore(
            migrations: List<DataMigration<Preferences>>,
            produceFile: () -> File
        ): DataStore<Preferences> {
            // SupervisorJob keeps one failing child from cancelling the whole scope, and IO suits
            // file access. Nothing here cancels the scope, so it lives as long as the returned
            // DataStore is reachable.
            val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
            return PreferenceDataStoreFactory.create(
                corruptionHandler = null,
                migrations = migrations,
                scope = scope,
                produceFile = produceFile
            )
        }

        @JvmStatic
        fun writeParcelable(parcel: Parcel, id: Int, parcelable: Parcelable?, flags: Int, writeNull: Boolean) {
            if (parcelable == null) {
                if (writeNull) {
                    parcel.writeInt(id or 0)
                }
                return
            }
            val start = beginVariableData(id, parcel)
            // The Parcelable writes its own body, with flags passed through unchanged.
            // finishVariableData then records however many bytes it wrote.
            parcelable.writeToParcel(parcel, flags)
            finishVariableData(start, parcel)
        }

        @JvmStatic
        fun <R, T> createCoroutineUnintercepted(
            receiver: R,
            completion: Continuation<T>,
            block: suspend R.() -> T
        ): Continuation<Unit> = block.createCoroutineUnintercepted(receiver, completion)

        @JvmStatic
        fun writeString(parcel: Parcel, id: Int, value: String?, writeNull: Boolean) {
            if (value == null) {
                if (writeNull) {
                    parcel.writeInt(id or 0)
                }
                return
            }
            // The string's length is only known after Parcel encodes it, which is why the size is
            // written afterwards.
            val start = beginVariableData(id, parcel)
            parcel.writeString(value)
            finishVariableData(start, parcel)
        }

        // Logs the event only the first time the key is seen and remembers the key.
        @JvmStatic
        fun logEventOnce(
            context: Context?,
            key: String,
            defaultValue: String
        ) {
            decodeString("", "")
            // A null context or empty key returns before anything is logged or recorded.
            if (context == null || key.isEmpty()) return
            decodeString("", "")
            val excluded = ExcludedKeysStore.excluded
            // Checking the stored set first makes repeat calls with the same key do nothing.
            if (key in excluded) return

            // The event is logged before the key is recorded. If logging throws, the key stays
            // unrecorded and a later call tries again.
            logEvent(context, key, defaultValue)
            decodeString("", "")
            excluded.add(key)
            // The updated keys are joined into one string and stored back. That stored string is
            // what carries the once-only rule across restarts.
            ExcludedKeysStore.excludedKeys = excluded.joinToString(decodeString("", ""))
        }

        @JvmStatic
        fun writeStringArray(parcel: Parcel, id: Int, values: Array<String?>?, writeNull: Boolean) {
            if (values == null) {
                if (writeNull) {
                    parcel.writeInt(id or 0)
                }
                return
            }
            val start = beginVariableData(id, parcel)
            // Parcel stores the array length and each element, including null elements.
            parcel.writeStringArray(values)
            finishVariableData(start, parcel)
        }

        @JvmStatic
        fun logEventOnceWithoutValue(context: Context?, str: String) {
            // Logs once per key, like logEventOnce, without a value of its own.
            logEventOnce(context, str, "")
        }

        @JvmStatic
        fun writeStringList(parcel: Parcel, id: Int, list: List<String?>?) {
            if (list == null) {
                return
            }
            val start = beginVariableData(id, parcel)
            // Parcel writes the count and each string itself, inside this field's size-tracked
            // body.
            parcel.writeStringList(list)
            finishVariableData(start, parcel)
        }

        @JvmStatic
        fun logEvent(context: Context?, key: String, defaultValue: String) {
            decodeString("", "")
            // A null context or empty key drops the event silently. Only valid calls reach
            // EventLogger.
            if (context == null || key.isEmpty()) {
                return
            } else {
                EventLogger.log(context, key, defaultValue)
            }
        }

        @JvmStatic
        fun writeTypedArray(parcel: Parcel, id: Int, parcelables: Array<out Parcelable?>?, flags: Int) {
            if (parcelables == null) {
                return
            }
            val start = beginVariableData(id, parcel)
            val length = parcelables.size
            // After the count, each slot is either a single 0 for null or a size followed by the
            // item's body. A reader can therefore tell null apart and skip items it cannot read.
            parcel.writeInt(length)
            for (index in 0 until length) {
                val parcelable = parcelables[index]
                if (parcelable == null) {
                    parcel.writeInt(0)
                } else {
                    writeTypedItemWithSize(parcel, parcelable, flags)
                }
            }
            finishVariableData(start, parcel)
        }

        @JvmStatic
        fun logEventWithoutValue(context: Context?, str: String) {
            // Forwards to logEvent without a value of its own. The same null and empty-key guard
            // applies.
            logEvent(context, str, "")
        }

        @JvmStatic
        fun writeTypedList(parcel: Parcel, id: Int, list: List<Parcelable?>?, writeNull: Boolean) {
            if (list == null) {
                if (writeNull) {
                    parcel.writeInt(id or 0)
                }
                return
            }
            val start = beginVariableData(id, parcel)
            val size = list.size
            parcel.writeInt(size)
            // Same per-item layout as writeTypedArray, except each item is always written with
            // flags 0.
            for (index in 0 until size) {
                val parcelable = list[index]
                if (parcelable == null) {
                    parcel.writeInt(0)
                } else {
                    writeTypedItemWithSize(parcel, parcelable, 0)
                }
            }
            finishVariableData(start, parcel)
        }

        // Writes a header with a size placeholder and returns the position after it.
        @JvmStatic
        fun beginVariableData(id: Int, parcel: Parcel): Int {
            // 0xffff in the high 16 bits tells a reader that the size is in the next int rather
            // than in the header.
            parcel.writeInt(id or 0xffff0000.toInt())
            parcel.writeInt(0)
            // The returned position is where the body starts. finishVariableData steps back 4
            // bytes from it to reach the placeholder.
            return parcel.dataPosition()
        }

        @JvmStatic
        fun decodeIpv6(start: Int, end: Int, host: String): InetAddress? {
            val address = ByteArray(16)
            var b = 0
            var compress = -1
            var groupOffset = -1
            var i = start
            while (i < end) {
                // All 16 bytes are already filled but text remains, meaning more than eight
                // groups.
                if (b == 16) {
                    return null
                }
                val afterColons = i + 2
                if (afterColons <= end && host.startsWith("::", i)) {
                    if (compress != -1) {
                        return null
                    }
                    // "::" counts as at least one zero group. Those two bytes are already zero
                    // from the fresh array; the fill below adds any further zero groups.
                    b += 2
                    // A trailing "::" ends parsing. For example, "1::" stops here with b=4 and
                    // compress=4.
                    if (afterColons == end) {
                        compress = b
                        break
                    }
                    compress = b
                    groupOffset = afterColons
                } else {
                    if (b != 0) {
                        // After the first group, each group must be preceded by one colon. A dot
                        // instead means the text read so far starts an IPv4 tail.
                        if (!host.startsWith(":", i)) {
                            if (host.startsWith(".", i)) {
                                // Embedded IPv4 suffix in the last two groups.
                                val addressOffset = b - 2
                                // The IPv4 parse starts over at the last group's text and
                                // overwrites its two bytes. It needs exactly four decimal parts,
                                // each 0 to 255 and without leading zeros, and it must end the
                                // input.
                                var i5 = addressOffset
                                var z2 = false
                                loop1@ while (true) {
                                    if (groupOffset < end) {
                                        if (i5 == 16) {
                                            break@loop1
                                        }
                                        if (i5 != addressOffset) {
                                            if (host[groupOffset] != '.') {
                                                break@loop1
                                            }
                                            groupOffset++
                                        }
                                        var value = 0
                                        var i6 = groupOffset
                                        while (i6 < end) {
                                            val charAt = host[i6]
                                            if (charAt < '0' || charAt > '9') {
                                                break
                                            }
                                            // A digit after a leading 0 rejects the part. For
                                            // example, "01" stops here and the address is
                                            // rejected.
                                            if (value == 0 && groupOffset != i6) {
                                                break@loop1
                                            }
                                            value = value * 10 + charAt.code - '0'.code
                                            if (value > 255) {
                                                break@loop1
                                            }
                                            i6++
                                        }
                                        if (i6 - groupOffset == 0) {
                                            break@loop1
                                        }
                                        address[i5] = value.toByte()
                                        i5++
                                        groupOffset = i6
                                    } else {
                                        z2 = i5 == addressOffset + 4
                                        break@loop1
                                    }
                                }
                                if (!z2) {
                                    return null
                                }
                                // Only two more bytes are counted, because the first two of the
                                // four IPv4 bytes replaced the group already counted.
                                b += 2
                                break
                            }
                            return null
                        }
                        i++
                    }
                    groupOffset = i
                }
                i = groupOffset
                var value2 = 0
                while (i < end) {
                    val digit = host[i].parseHexDigit()
                    if (digit == -1) {
                        break
                    }
                    value2 = (value2 shl 4) + digit
                    i++
                }
                val i7 = i - groupOffset
                // Rejects empty groups such as "1:" followed by nothing, and groups over four hex
                // digits such as "12345".
                if (i7 == 0 || i7 > 4) {
                    return null
                }
                val i8 = b + 1
                // Stores the group big-endian: high byte first, then low byte.
                address[b] = ((value2 ushr 8) and 255).toByte()
                b = i8 + 1
                address[i8] = (value2 and 255).toByte()
            }
            if (b != 16) {
                // Fewer than 16 bytes is only valid when "::" supplies the missing zero groups.
                if (compress == -1) {
                    return null
                }
                val moved = b - compress
                // Moves the bytes parsed after "::" to the end and zeroes the gap. For "::1", b=4
                // and compress=2, so bytes 2..3 (0x00 0x01) move to 14..15 and bytes 2..13 become
                // zero.
                System.arraycopy(address, compress, address, 16 - moved, moved)
                Arrays.fill(address, compress, 16 - b + compress, 0.toByte())
            }
            // Building from a byte array does no DNS lookup.
            return InetAddress.getByAddress(address)
        }

        // Fills in the size placeholder written by beginVariableData.
        @JvmStatic
        fun finishVariableData(start: Int, parcel: Parcel) {
            val dataPosition = parcel.dataPosition()
            // The placeholder sits 4 bytes before start. For example, with start=8 and a 12-byte
            // body, 12 is written at position 4.
            parcel.setDataPosition(start - 4)
            parcel.writeInt(dataPosition - start)
            // Moves back to the end so the next field appends after this body instead of
            // overwriting it.
            parcel.setDataPosition(dataPosition)
        }

        /** An intent for [clazz] carrying [params] as extras. */
        @JvmStatic
        fun intentOf(context: Context, clazz: Class<*>, vararg params: Pair<String, Any?>): android.content.Intent =
            app.iap.IapManager.createIntent(context, clazz, *params)

        @JvmStatic
        fun decodeString(str: String, str2: String): String {
            // Without the native library, the input's bytes in the default charset are decoded as
            // UTF-8. With it, the native result is decoded as UTF-8.
            val bytes = if (!Decoder.nativeLoaded) {
                str.toByteArray(Charset.defaultCharset())
            } else {
                Decoder.decodeBytesNative(str, str2)
            }
            return String(bytes, StandardCharsets.UTF_8)
        }

        @JvmStatic
        fun writeTypedItemWithSize(parcel: Parcel, parcelable: Parcelable, flags: Int) {
            val dataPosition = parcel.dataPosition()
            // The 1 is a placeholder. It is overwritten below with the body size, so a non-null
            // item's slot holds its length where a null slot holds 0.
            parcel.writeInt(1)
            val dataPosition1 = parcel.dataPosition()
            parcelable.writeToParcel(parcel, flags)
            val dataPosition2 = parcel.dataPosition()
            parcel.setDataPosition(dataPosition)
            parcel.writeInt(dataPosition2 - dataPosition1)
            parcel.setDataPosition(dataPosition2)
        }

        /**
         * Drops a value equal to the one just before it, compared with equals. The first value
         * always passes.
         */
        @JvmStatic
        fun <T> distinctUntilChanged(flow: Flow<T>): Flow<T> = flow.distinctUntilChanged()

        @Composable
        @JvmStatic
        fun collectEnabledState(): Boolean {
            decodeString("", "")
            // The state reads false until the flow emits. Each later emission recomposes callers
            // that read it.
            return UserSettings.enabledFlow.collectAsState(initial = false).value
        }

        @JvmStatic
        suspend fun <T> firstValue(flow: Flow<T>): T {
            // NULL is a private sentinel, so a flow that emits a real null still counts as having
            // a first value.
            var result: Any? = NULL
            val collector = object : FlowCollector<T> {
                override suspend fun emit(value: T) {
                    result = value
                    // Throwing stops upstream after the first value instead of collecting the
                    // whole flow.
                    throw AbortFlowException(this)
                }
            }
            try {
                flow.collect(collector)
            } catch (e: AbortFlowException) {
                // Aborts from other collectors, such as a nested first(), are rethrown so only
                // this collector's abort is swallowed.
                if (e.owner !== collector) {
                    throw e
                }
            }
            if (result === NULL) {
                // An empty flow ends here with NoSuchElementException.
                throw NoSuchElementException("Expected at least one element")
            }
            return result as T
        }

        @JvmStatic
        suspend fun <T> firstMatching(flow: Flow<T>, predicate: suspend (T) -> Boolean): T {
            var result: Any? = NULL
            val collector = object : FlowCollector<T> {
                override suspend fun emit(value: T) {
                    // Values that fail the predicate are skipped. If none pass, or the flow is
                    // empty, the call ends with NoSuchElementException.
                    if (predicate(value)) {
                        result = value
                        throw AbortFlowException(this)
                    }
                }
            }
            try {
                flow.collect(collector)
            } catch (e: AbortFlowException) {
                if (e.owner !== collector) {
                    throw e
                }
            }
            if (result === NULL) {
                throw NoSuchElementException("Expected at least one element matching the predicate $predicate")
            }
            return result as T
        }

        @JvmStatic
        fun <T, R> flatMapMerge(flow: Flow<T>, concurrency: Int, transform: suspend (T) -> Flow<R>): Flow<R> {
            val mapped = flow.map(transform)
            // map is lazy, so the check still runs before anything is collected. A concurrency of
            // zero or below throws IllegalArgumentException at call time.
            require(concurrency > 0) { "Expected positive concurrency level, but had $concurrency" }
            // A concurrency of 1 collects inner flows one after another in order. Higher values
            // collect up to that many at once into a buffered channel, and producers suspend when
            // it is full.
            return if (concurrency == 1) {
                mapped.flattenConcat()
            } else {
                ChannelFlowMerge(mapped, concurrency, EmptyCoroutineContext, Channel.BUFFERED, BufferOverflow.SUSPEND)
            }
        }

        @JvmStatic
        @OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
        fun <T> flowOn(flow: Flow<T>, context: CoroutineContext): Flow<T> {
            // A Job in the context would take over the collector's cancellation, so it is rejected
            // with IllegalArgumentException.
            require(context[Job] == null) { "Flow context cannot contain job in it. Had $context" }
            return if (context != EmptyCoroutineContext) {
                // A FusibleFlow absorbs the context into its existing channel stage. Other flows
                // get a new channel operator that collects upstream in the given context.
                if (flow is FusibleFlow<*>) {
                    (flow as FusibleFlow<T>).fuse(context = context)
                } else {
                    ChannelFlowOperatorImpl(flow, context = context)
                }
            } else {
                flow
            }
        }

        @JvmStatic
        fun convertDayLabel(context: Context, t: String, str: String?): String {
            decodeString("", "")
            decodeString("", "")
            val linkedHashMap = LinkedHashMap<String, Long>()
            val instance = Calendar.getInstance()
            AppUtils.setYear(instance, str!!.toInt())
            AppUtils.toStartOfYear(instance)
            val instance2 = Calendar.getInstance()
            AppUtils.setYear(instance2, str.toInt())
            AppUtils.toEndOfYear(instance2)

            // The loop includes the last day because it stops only once the day is after the end
            // of the year.
            while (!instance.after(instance2)) {
                // If two days format to the same label, the later day's time replaces the earlier
                // one.
                linkedHashMap[DateUtils.formatDateTime(context, instance.timeInMillis, 8)] = instance.timeInMillis
                // Field 5 is Calendar's day-of-month field, so each pass moves forward one day,
                // rolling over months.
                instance.add(5, 1)
            }

            val get2 = linkedHashMap[t]
            return if (get2 != null) {
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = get2
                AppUtilsTwo.formatDate("", calendar.time)
            } else {
                t
            }
        }

        @JvmStatic
        fun parseDateMillis(time: String): Long =
            SimpleDateFormat(decodeString("", ""), SupportedLanguages.currentLocale)
                .parse(time, ParsePosition(0))?.time ?: System.currentTimeMillis()

        @JvmStatic
        fun toJson(list: List<ProgressEntity>): String {
            // Builds one JSON object per entity with six fields in list order. Any exception while
            // building returns an empty string, while an empty list gives "[]".
            return try {
                val jSONArray = JSONArray()
                for (progressEntity in list) {
                    val jSONObject = JSONObject()
                    jSONObject.put(decodeString("", ""), progressEntity.id)
                    jSONObject.put(decodeString("", ""), progressEntity.type)
                    jSONObject.put(decodeString("", ""), progressEntity.day)
                    jSONObject.put(decodeString("", ""), progressEntity.progress())
                    jSONObject.put(decodeString("", ""), progressEntity.updateTime)
                    jSONObject.put(decodeString("", ""), progressEntity.extra)
                    jSONArray.put(jSONObject)
                }
                jSONArray.toString()
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }
        }

        @JvmStatic
        fun getPrefs(context: Context): SharedPreferences {
            // Mode 0 is MODE_PRIVATE. Every Google Fit flag and timestamp in this class goes
            // through this one preferences file.
            return context.getSharedPreferences("", 0)
        }

        @JvmStatic
        fun parseTimeMillis(t: String): Long {
            // Same fallback as parseDateMillis: text that cannot be parsed gives the current time,
            // not an exception.
            return SimpleDateFormat(decodeString("", ""), SupportedLanguages.currentLocale)
                .parse(t, ParsePosition(0))?.time ?: System.currentTimeMillis()
        }

        @JvmStatic
        fun linkToDefault(anchorable: androidx.constraintlayout.compose.VerticalAnchorable, anchor: androidx.constraintlayout.compose.ConstraintLayoutBaseScope.VerticalAnchor, margin: Float, mask: Int) {
            // Bit 2 of mask replaces margin with 0 dp. For example, margin=16 with mask=2 links at
            // 0 dp, and with mask=0 at 16 dp.
            anchorable.linkTo(anchor, androidx.compose.ui.unit.Dp(if ((mask and 2) != 0) 0f else margin), androidx.compose.ui.unit.Dp(if ((mask and 4) != 0) 0f else 0.0f))
        }

        @JvmStatic
        fun readSuspendedMarker() {
            val suspended = COROUTINE_SUSPENDED
        }
    }

    override fun zza(): Any? {
        val flags = fe.m2_2.a_5
        // Returns whatever zzoj.zzE() produces.
        return zzoj.zzE()
    }

    override fun construct(): Any {
        // Gson calls construct for each instance it creates, so every deserialized value gets its
        // own map. ConcurrentHashMap rejects null keys and values.
        return ConcurrentHashMap<Any, Any>()
    }

    override fun zza(iBinder: Any?): Any? {
        // The argument must be an IBinder: other types throw ClassCastException and null throws
        // NullPointerException before zzbsq.zzb is reached.
        return zzbsq.zzb(iBinder as IBinder)
    }
}
