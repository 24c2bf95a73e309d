/*
 * Groups unrelated static helpers with one class that implements several callback interfaces. The
 * companion provides lifecycle coroutine scopes and purchase queries, logging gated by
 * LoggingConfig, and Compose helpers for animation vectors, constraints, clipping and text input.
 * It also handles recursive file deletion, caches Room dispatchers, and shows a pending toast once
 * on a matching activity. Instances act as an OkHttp DNS resolver, a Gson constructor that makes
 * an empty ArrayDeque, a billing listener that caches product details, and a context provider that
 * reads the shared appContext.
 */
package app.tts

import androidx.lifecycle.lifecycleScope
import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import android.view.inputmethod.ExtractedText
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner as u_2
import app.billing.IapListener
import app.billing.store.PurchaseStore
import app.downloader.LoggingConfig
import coil.ImageLoader
import app.prefs.ContextProvider
import app.toast.PendingToast
import com.google.android.gms.internal.measurement.zzoj
import com.cytevex.widget.pudding.Pudding
import androidx.compose.ui.node.LayoutModifierNode as w_2
import fe.k2_2
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.net.InetAddress
import java.net.UnknownHostException
import java.util.ArrayDeque
import java.util.concurrent.atomic.AtomicReference
import ko.a0_2
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.node.invalidateLayer
import androidx.compose.ui.node.invalidatePlacement
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.AnimationVector3D
import androidx.compose.animation.core.AnimationVector4D
import app.ui2.d1_2
import androidx.lifecycle.coroutineScope
import kotlinx.coroutines.asCoroutineDispatcher
import androidx.compose.ui.graphics.Shape as q0_2
import androidx.compose.foundation.ScrollState as y1_2
import alvinia.weightloss.loseweight.loseweightapp.R

/**
 * Has no instance state: every override reads only companion fields or makes static calls, so any
 * instance behaves the same.
 */
class TtsUtils : com.google.gson.internal.ObjectConstructor<Any>, okhttp3.Dns, k2_2, ContextProvider, IapListener {

    companion object {

        /** The owner's lifecycle scope (AndroidX lifecycleScope): its work stops when the owner is destroyed. */
        @JvmStatic
        fun getLifecycleScope(owner: androidx.lifecycle.LifecycleOwner): kotlinx.coroutines.CoroutineScope =
            owner.lifecycleScope

        /** Queries the store's products and the user's purchases (the billing stand-in answers unpaid). */
        @JvmStatic
        suspend fun onSkuDetails(activity: Activity) {
            abtest.IapManager.init(activity)
        }

        /** Queries the user's purchases again when a screen comes back. */
        @JvmStatic
        fun onResume(activity: Activity) {
            // Builds a new QueryPurchaseTask on each call and runs it at once.
            app.iap2.QueryPurchaseTask(activity).invoke()
        }

        /**
         * getContext returns null until this is assigned.
         */
        @JvmField
        var appContext: Context? = null

        @JvmField
        var cachedConfig: ImageLoader? = null

        /**
         * Holds at most one toast, so assigning a new one replaces a toast that was not yet shown;
         * showToastIfPending reads it and clears it.
         */
        @JvmField
        var pendingToast: PendingToast? = null

        // Styleable attributes of the expandable layout.
        @JvmField
        val EXPANDABLE_LAYOUT = intArrayOf(
            android.R.attr.orientation, R.attr.el_duration, R.attr.el_expanded,
            R.attr.el_parallax
        )

        /**
         * INSTANCE, SHARED and DEFAULT are separate objects, but since the class has no state they
         * behave alike.
         */
        @JvmField
        val INSTANCE = TtsUtils()

        @JvmField
        val SHARED = TtsUtils()

        @JvmField
        val DEFAULT = TtsUtils()

        @JvmStatic
        fun applyLayerFlags(layer: w_2) {
            // Asks Compose to redraw the node's layer without measuring or placing it again.
            layer.invalidateLayer()
        }

        @JvmStatic
        fun releaseLayer(layer: w_2) {
            // Marks the node's placement as stale so it is placed again without being measured
            // again.
            layer.invalidatePlacement()
        }

        /**
         * All three log methods use the ActionDownloader tag and write nothing when
         * LoggingConfig.loggingEnabled is false at the time of the call.
         */
        @JvmStatic
        fun logError(message: String, e1: Throwable?) {
            if (LoggingConfig.loggingEnabled) {
                Log.e("ActionDownloader", message, e1)
            }
        }

        @JvmStatic
        fun logInfo(message: String) {
            if (LoggingConfig.loggingEnabled) {
                Log.i("ActionDownloader", message)
            }
        }

        @JvmStatic
        fun logWarning(message: String) {
            if (LoggingConfig.loggingEnabled) {
                Log.w("ActionDownloader", message)
            }
        }

        /**
         * i is the initial scroll position in pixels.
         */
        @JvmStatic
        fun createScrollState(i: Int): y1_2 = y1_2(i)

        /**
         * The when needs no else branch because AnimationVector is sealed with exactly these four
         * subclasses.
         */
        @JvmStatic
        fun cloneVector(o: AnimationVector): AnimationVector {
            // A new vector of the same size, all zeros (AnimationVector's own newVector is internal).
            return when (o) {
                is AnimationVector1D -> AnimationVector1D(0f)
                is AnimationVector2D -> AnimationVector2D(0f, 0f)
                is AnimationVector3D -> AnimationVector3D(0f, 0f, 0f)
                is AnimationVector4D -> AnimationVector4D(0f, 0f, 0f, 0f)
            }
        }

        @JvmStatic
        fun getDataStoreFile(context: Context, name: String): File {
            // Going through applicationContext gives the same path for any context; for example,
            // name "settings" gives filesDir/datastore/settings.preferences_pb.
            return File(context.applicationContext.filesDir, "datastore/" + "$name.preferences_pb")
        }

        @JvmStatic
        fun toExtractedText(value: androidx.compose.ui.text.input.TextFieldValue): ExtractedText {
            val inputText = value.annotatedString
            val andLogExceptionAnnotation =
                ExtractedText()
            val text =
                inputText.text
            andLogExceptionAnnotation.text =
                text
            // The whole text is sent as one extract: it starts at 0, and partialStartOffset -1
            // tells the input method to replace everything.
            andLogExceptionAnnotation.startOffset =
                0
            andLogExceptionAnnotation.partialEndOffset =
                text.length
            andLogExceptionAnnotation.partialStartOffset =
                -1
            val selection =
                value.selection
            // min and max put the ends in order, so a backward selection from 5 to 2 is reported
            // as start 2, end 5.
            andLogExceptionAnnotation.selectionStart =
                selection.min
            andLogExceptionAnnotation.selectionEnd =
                selection.max
            // Flag 1 is ExtractedText.FLAG_SINGLE_LINE, set only when the text has no newline.
            andLogExceptionAnnotation.flags =
                if (!inputText.text.contains('\n')) 1 else 0
            return andLogExceptionAnnotation
        }

        // Returns null when the block does not finish within timeMillis.
        @JvmStatic
        suspend fun withTimeoutOrNull(timeMillis: Long, block: suspend kotlinx.coroutines.CoroutineScope.() -> Any?): Any? {
            // A zero or negative timeout returns null at once without starting the block.
            if (timeMillis <= 0L) {
                return null
            }
            return kotlinx.coroutines.withTimeoutOrNull(timeMillis, block)
        }

        @JvmStatic
        fun createFont(i: Int): androidx.compose.ui.text.font.Font {
            // i is a font resource id; weight and style keep their defaults.
            return androidx.compose.ui.text.font.Font(i)
        }

        // Packs the two floats' bits into one long, f1 in the high half.
        @JvmStatic
        fun packFloats(f1: Float, f2: Float): Long {
            // The mask stops a negative f2 from sign-extending into the high half. For example, f1
            // = 1.0f (bits 0x3F800000) and f2 = 2.0f (bits 0x40000000) give 0x3F80000040000000.
            return (f2.toBits().toLong() and 0xFFFFFFFFL) or (f1.toBits().toLong() shl 32)
        }

        // Appends the short class name and identity hash of o.
        @JvmStatic
        fun toPayload(builder: StringBuilder, o: Any?) {
            if (o == null) {
                builder.append("null")
            } else {
                var s = o.javaClass.simpleName
                // simpleName is empty for anonymous classes, so the text after the last dot of the
                // full name is used; app.Foo$1 becomes Foo$1.
                if (s.isEmpty()) {
                    s = o.javaClass.name
                    val lastIndex = s.lastIndexOf('.')
                    if (lastIndex > 0) {
                        s = s.substring(lastIndex + 1)
                    }
                }
                builder.append(s)
                builder.append('{')
                builder.append(Integer.toHexString(System.identityHashCode(o)))
            }
        }

        @JvmStatic
        fun showToastIfPending(activity: Activity) {
            val target = pendingToast
            if (target != null) {
                // "*" matches any activity; otherwise targetActivity must equal the activity's
                // simple class name.
                if (target.targetActivity == "*" || target.targetActivity == activity.javaClass.simpleName) {
                    val message = target.message
                    val type = target.type
                    // Types 0, 1 and 2 each make a different Pudding call, and only type 1 passes
                    // the notice icon; any other type shows nothing.
                    if (type != 0) {
                        if (type != 1) {
                            if (type == 2) {
                                Pudding.a_2.d(activity, message)
                            }
                        } else {
                            Pudding.a_2.c(activity, message, R.drawable.icon_toast_notice)
                        }
                    } else {
                        Pudding.a_2.e(activity, message)
                    }
                }
                // Cleared even when the activity did not match or the type was unknown, so a
                // pending toast is offered only to the first activity this runs on.
                pendingToast = null
            }
        }

        @JvmStatic
        fun clipToShape(modifier: androidx.compose.ui.Modifier, shape: q0_2): androidx.compose.ui.Modifier {
            return modifier.clip(shape)
        }

        @JvmStatic
        fun clipToBounds(modifier: androidx.compose.ui.Modifier): androidx.compose.ui.Modifier {
            return modifier.clipToBounds()
        }

        /**
         * Unlike cloneVector, this keeps the component values, and the result is a new object, so
         * changing it leaves o as it was.
         */
        @JvmStatic
        fun copyVector(o: AnimationVector): AnimationVector {
            return when (o) {
                is AnimationVector1D -> AnimationVector1D(o.value)
                is AnimationVector2D -> AnimationVector2D(o.v1, o.v2)
                is AnimationVector3D -> AnimationVector3D(o.v1, o.v2, o.v3)
                is AnimationVector4D -> AnimationVector4D(o.v1, o.v2, o.v3, o.v4)
            }
        }

        // Deletes everything below dir, keeping the first failure to rethrow at the end.
        @JvmStatic
        fun deleteChildren(fileSystem: okio.FileSystem, dir: okio.Path) {
            // A missing dir counts as already empty, so the method returns quietly.
            val children: List<okio.Path> = try {
                fileSystem.list(dir)
            } catch (e: FileNotFoundException) {
                return
            }
            // Only the contents are deleted; dir itself is kept.
            var firstError: IOException? = null
            for (child in children) {
                try {
                    // A subdirectory is emptied before it is deleted, since deleting a non-empty
                    // directory fails.
                    if (fileSystem.metadata(child).isDirectory) {
                        deleteChildren(fileSystem, child)
                    }
                    fileSystem.delete(child)
                } catch (e: IOException) {
                    if (firstError == null) {
                        firstError = e
                    }
                }
            }
            if (firstError != null) {
                throw firstError
            }
        }

        @JvmStatic
        fun fitConstraints(constraints: androidx.compose.ui.unit.Constraints, softWrap: Boolean, overflow: Int, maxIntrinsicWidth: Float): androidx.compose.ui.unit.Constraints {
            // The width stays bounded by the incoming max only when the incoming width is bounded
            // and either soft wrap is on or overflow is 2; otherwise it is Int.MAX_VALUE.
            val maxWidth = if ((softWrap || overflow == 2) && constraints.hasBoundedWidth) {
                constraints.maxWidth
            } else {
                Int.MAX_VALUE
            }
            // When min and max differ, the value d1_2.a returns for maxIntrinsicWidth is clamped
            // into that range; for example, min 0, max 300 and a result of 450 give 300.
            val width = if (constraints.minWidth != maxWidth) {
                d1_2.a(maxIntrinsicWidth).coerceIn(constraints.minWidth, maxWidth)
            } else {
                maxWidth
            }
            // The result keeps the default minimums of 0, so only the maximum width and height
            // carry over.
            return androidx.compose.ui.unit.Constraints(maxWidth = width, maxHeight = constraints.maxHeight)
        }

        @JvmStatic
        fun minSide(bounds: IntArray): Int {
            // Indices 0 to 3 are read as left, top, right and bottom; for example, [10, 20, 110,
            // 70] gives min(100, 50) = 50.
            return Math.min(bounds[2] - bounds[0], bounds[3] - bounds[1])
        }

        // Returns the lifecycle's scope, creating and registering it once.
        @JvmStatic
        fun lifecycleScopeOf(owner: u_2): LifecycleCoroutineScope {
            // AndroidX keeps one scope per lifecycle, created and started on first use.
            return owner.lifecycle.coroutineScope
        }

        @JvmStatic
        fun getQueryDispatcher(q: androidx.room.RoomDatabase): a0_2 {
            // The dispatcher is cached in the database's backingFieldMap under a fixed key, so
            // each database wraps its query executor once and later calls reuse it.
            val k = q.backingFieldMap
            var dispatcher = k["QueryDispatcher"]
            if (dispatcher == null) {
                dispatcher = q.queryExecutor.asCoroutineDispatcher()
                k["QueryDispatcher"] = dispatcher
            }
            return dispatcher as a0_2
        }

        /**
         * Mode 0 is Context.MODE_PRIVATE.
         */
        @JvmStatic
        @Synchronized
        fun getTtsPreferences(context: Context): SharedPreferences = context.getSharedPreferences("SevenMins-TTS", 0)

        @JvmStatic
        fun getTransactionDispatcher(q: androidx.room.RoomDatabase): a0_2 {
            // Uses the same caching as getQueryDispatcher, but under its own key and around the
            // transaction executor, so the two dispatchers stay separate.
            val k = q.backingFieldMap
            var dispatcher = k["TransactionDispatcher"]
            if (dispatcher == null) {
                dispatcher = q.transactionExecutor.asCoroutineDispatcher()
                k["TransactionDispatcher"] = dispatcher
            }
            return dispatcher as a0_2
        }
    }

    override fun lookup(hostname: String): List<InetAddress> {
        // A NullPointerException from the platform resolver is turned into the
        // UnknownHostException that OkHttp's Dns contract uses for failed lookups, and the
        // original is kept as the cause.
        try {
            val allByName = InetAddress.getAllByName(hostname)
            return allByName.toList()
        } catch (e: NullPointerException) {
            val unknownHost = UnknownHostException("Broken system behaviour for dns lookup of $hostname")
            unknownHost.initCause(e)
            throw unknownHost
        }
    }

    override fun onSkuDetailsQueried(list: ArrayList<com.android.billingclient.api.ProductDetails>) {
        Log.i("IapManager", "query in app sku details: $list")
        // An empty result is only logged and is not passed to cacheSkuDetails.
        if (list.isNotEmpty()) {
            PurchaseStore.cacheSkuDetails(list)
        }
    }

    override fun zza(): Any {
        return zzoj.zzo()
    }

    /**
     * Both billing failure callbacks only log under the IapManager tag.
     */
    override fun onError(s: String?) {
        Log.e("IapManager", "error: $s")
    }

    override fun onInitFailed(s: String?) {
        Log.e("IapManager", "initFailed: $s")
    }

    /**
     * Reads the companion field, so every instance returns the same context.
     */
    override fun getContext(): Context? {
        return appContext
    }

    /**
     * Gson calls this to get a collection before filling it, and each call returns a new empty
     * deque.
     */
    override fun construct(): Any {
        return ArrayDeque<Any>()
    }
}
