package app.tts

import androidx.lifecycle.lifecycleScope
import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import android.view.inputmethod.ExtractedText
import androidx.compose.ui.platform.l2_2
import androidx.lifecycle.LifecycleCoroutineScopeImpl
import androidx.lifecycle.LifecycleOwner as u_2
import app.billing.IapListener
import app.billing.store.PurchaseStore
import app.downloader.LoggingConfig
import app.imageloader.ImageLoader
import app.prefs.ContextProvider
import app.toast.PendingToast
import com.google.android.gms.internal.measurement.zzoj
import com.cytevex.widget.pudding.Pudding
import e2.w_2
import fe.k2_2
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.net.InetAddress
import java.net.UnknownHostException
import java.util.ArrayDeque
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import ko.a0_2
import ko.i2_2
import ko.j2_2
import ko.n0_2
import ko.r1_2
import ko.u0_2
import ko.w0_2
import app.text.fallback.b0_2
import p1.q0_2
import q2.h0_2
import q2.y_2
import q2.z_2
import app.ui2.d1_2
import w0.y1_2
import alvinia.weightloss.loseweight.loseweightapp.R

class TtsUtils : com.google.gson.internal.ObjectConstructor<Any>, cp.n_2, k2_2<Any>, ContextProvider, IapListener {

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
            app.iap2.QueryPurchaseTask(activity).invoke()
        }

        /**
         * provideContext returns null until this is assigned.
         */
        @JvmField
        var appContext: Context? = null

        @JvmField
        var cachedConfig: ImageLoader? = null

        /**
         * Consumed and cleared by showToastIfPending.
         */
        @JvmField
        var pendingToast: PendingToast? = null

        // Styleable attributes of the expandable layout.
        @JvmField
        val EXPANDABLE_LAYOUT = intArrayOf(
            android.R.attr.orientation, R.attr.el_duration, R.attr.el_expanded,
            R.attr.el_parallax
        )

        @JvmField
        val INSTANCE = TtsUtils()

        @JvmField
        val SHARED = TtsUtils()

        @JvmField
        val DEFAULT = TtsUtils()

        @JvmStatic
        fun applyLayerFlags(layer: w_2) {
            e2.i_2.d(layer, 2).o1()
        }

        @JvmStatic
        fun releaseLayer(layer: w_2) {
            e2.i_2.e(layer).G()
        }

        /**
         * These three log under tag "ActionDownloader" only while LoggingConfig.loggingEnabled is
         * true.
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

        @JvmStatic
        fun createScrollState(i: Int): y1_2 = y1_2(i)

        @JvmStatic
        fun cloneVector(o: f0.o_2): f0.o_2 {
            return o.c() as f0.o_2
        }

        /**
         * For example, name "user" gives filesDir/datastore/user.preferences_pb under the
         * application context.
         */
        @JvmStatic
        fun getDataStoreFile(context: Context, name: String): File {
            return File(context.applicationContext.filesDir, "datastore/" + "$name.preferences_pb")
        }

        // Installs the timeout and starts the block undispatched inside the timeout coroutine.
        @JvmStatic
        fun runInTransaction(coroutine: j2_2<Any?, Any?>, block: zn.p_2<Any?, Any?, Any?>): Any? {
            val handle: u0_2 = n0_2.b(coroutine.d.context).n(coroutine.e, coroutine, coroutine.c)
            coroutine.Z(w0_2(handle))
            var result: Any?
            try {
                // A throw from the block becomes a failed result here instead of leaving this
                // method.
                result = block.invoke(coroutine, coroutine)
            } catch (e1: Throwable) {
                result = ko.t_2(false, e1)
            }
            var returned: Any? = rn.a_2.COROUTINE_SUSPENDED
            // If the block suspended, COROUTINE_SUSPENDED is returned and the value arrives
            // through the continuation later.
            if (result !== returned) {
                val state = coroutine.e0(result)
                // Otherwise COROUTINE_SUSPENDED is returned as well.
                if (state !== l2_2.L) {
                    if (state is ko.t_2) {
                        val cause = state.a
                        // Any failure other than this coroutine's own timeout is rethrown. On its
                        // own timeout, the block's exception is rethrown if it threw; otherwise
                        // the block's result is returned.
                        if (cause !is i2_2 || cause.a !== coroutine) {
                            throw cause
                        }
                        if (result is ko.t_2) {
                            throw result.a
                        }
                    } else {
                        result = l2_2.Z(state)
                    }
                    returned = result
                }
            }
            return returned
        }

        @JvmStatic
        fun toExtractedText(value: r2.e0_2): ExtractedText {
            val inputText = value.a_5
            val andLogExceptionAnnotation =
                ExtractedText()
            val text =
                inputText.a
            andLogExceptionAnnotation.text =
                text
            andLogExceptionAnnotation.startOffset =
                0
            // partialStartOffset -1 marks the text as the whole content, not a changed range.
            andLogExceptionAnnotation.partialEndOffset =
                text.length
            andLogExceptionAnnotation.partialStartOffset =
                -1
            val selection =
                value.b_4
            andLogExceptionAnnotation.selectionStart =
                b0_2.e(selection)
            andLogExceptionAnnotation.selectionEnd =
                b0_2.d(selection)
            // 1 is ExtractedText.FLAG_SINGLE_LINE, set only when the text has no newline.
            andLogExceptionAnnotation.flags =
                if (!inputText.a.contains('\n')) 1 else 0
            return andLogExceptionAnnotation
        }

        // Returns null when the block does not finish within timeMillis.
        @JvmStatic
        suspend fun withTimeoutOrNull(timeMillis: Long, block: zn.p_2<Any?, Any?, Any?>): Any? {
            // A zero or negative timeout returns null without running the block.
            if (timeMillis <= 0L) {
                return null
            }
            var timeoutCoroutine: j2_2<Any?, Any?>? = null
            try {
                return suspendCoroutineUninterceptedOrReturn { continuation ->
                    val coroutine = j2_2<Any?, Any?>(timeMillis, continuation)
                    timeoutCoroutine = coroutine
                    runInTransaction(coroutine, block)
                }
            } catch (e: i2_2) {
                // Only this call's own timeout turns into null; a timeout from another coroutine
                // propagates.
                if (e.a !== timeoutCoroutine) {
                    throw e
                }
                return null
            }
        }

        @JvmStatic
        fun createFont(i: Int): h0_2 {
            val f = z_2.f
            return h0_2(i, f, 0, y_2(), 0)
        }

        // Packs the two floats' bits into one long, f1 in the high half.
        @JvmStatic
        fun packFloats(f1: Float, f2: Float): Long {
            // The mask stops a negative f2 pattern from sign-extending into the high half. For
            // example, 1.0f and 2.0f give 0x3F80000040000000.
            return (f2.toBits().toLong() and 0xFFFFFFFFL) or (f1.toBits().toLong() shl 32)
        }

        // Appends the short class name and identity hash of o.
        @JvmStatic
        fun toPayload(builder: StringBuilder, o: Any?) {
            if (o == null) {
                builder.append("null")
            } else {
                var s = o.javaClass.simpleName
                // simpleName is empty for anonymous classes; the name after the last '.' is used
                // instead, e.g. "a.b.Outer$1" gives "Outer$1".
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
                // "*" matches any activity; otherwise the activity's simple class name must match.
                if (target.targetActivity == "*" || target.targetActivity == activity.javaClass.simpleName) {
                    val message = target.message
                    val type = target.type
                    // Type 0, 1 (with notice icon) and 2 choose different toasts; any other type
                    // shows nothing.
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
                // Cleared whether or not it was shown, so a toast is offered to one activity at
                // most.
                pendingToast = null
            }
        }

        @JvmStatic
        fun clipToShape(modifier: androidx.compose.ui.e_2, shape: q0_2): androidx.compose.ui.e_2 {
            return androidx.compose.ui.graphics.a_2.b(modifier, 0.0f, 0.0f, 0.0f, 0.0f, shape, true, 124927)
        }

        @JvmStatic
        fun clipToBounds(modifier: androidx.compose.ui.e_2): androidx.compose.ui.e_2 {
            return androidx.compose.ui.graphics.a_2.b(modifier, 0.0f, 0.0f, 0.0f, 0.0f, null, true, 126975)
        }

        @JvmStatic
        fun copyVector(o: f0.o_2): f0.o_2 {
            val cloned = cloneVector(o)
            val size: Int = cloned.b()
            for (i in 0 until size) {
                cloned.e(o.a(i), i)
            }
            return cloned
        }

        // Deletes everything below dir, keeping the first failure to rethrow at the end.
        @JvmStatic
        fun deleteChildren(fileSystem: v7.c_2, dir: pp.z_2) {
            // A missing directory counts as empty and returns quietly.
            val children: List<pp.z_2> = try {
                fileSystem.g(dir)
            } catch (e: FileNotFoundException) {
                return
            }
            var firstError: IOException? = null
            // Deletion continues past failures so as many children as possible are removed; only
            // the first error is thrown. dir itself is kept.
            for (child in children) {
                try {
                    if (fileSystem.h(child).b) {
                        deleteChildren(fileSystem, child)
                    }
                    fileSystem.d(child)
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
        fun fitConstraints(constraints: Long, softWrap: Boolean, overflow: Int, maxIntrinsicWidth: Float): Long {
            val maxWidth = if ((softWrap || overflow == 2) && z2.a_2.d(constraints)) {
                z2.a_2.h(constraints)
            } else {
                Int.MAX_VALUE
            }
            val width = if (z2.a_2.j(constraints) != maxWidth) {
                vl.a_2.e(d1_2.a(maxIntrinsicWidth), z2.a_2.j(constraints), maxWidth)
            } else {
                maxWidth
            }
            return z2.b_2.b(width, z2.a_2.g(constraints), 5)
        }

        @JvmStatic
        fun minSide(bounds: IntArray): Int {
            // Expects {left, top, right, bottom}; {10, 20, 110, 80} gives min(100, 60) = 60.
            return Math.min(bounds[2] - bounds[0], bounds[3] - bounds[1])
        }

        // Returns the lifecycle's scope, creating and registering it once.
        @JvmStatic
        fun lifecycleScopeOf(owner: u_2): LifecycleCoroutineScopeImpl {
            val lifecycle: androidx.lifecycle.l_2 = owner.lifecycle
            var scope: LifecycleCoroutineScopeImpl
            var stored: Boolean
            // If another thread stores a scope first, the loop rereads it and returns that one;
            // this attempt's scope is dropped without being started.
            do {
                val ref: AtomicReference<Any> = lifecycle.a
                val existing = ref.get() as LifecycleCoroutineScopeImpl?
                if (existing != null) {
                    return existing
                }
                val job: r1_2 = a.a_2.r()
                scope = LifecycleCoroutineScopeImpl(lifecycle, job.r(po.n_2.a.immediate))
                while (true) {
                    if (ref.compareAndSet(null, scope)) {
                        stored = true
                        break
                    }
                    if (ref.get() != null) {
                        stored = false
                        break
                    }
                }
            } while (!stored)
            // Runs only for the scope that won the compare-and-set.
            ko.f_2.e(scope, po.n_2.a.immediate, 0, androidx.lifecycle.q_2(scope, null), 2)
            return scope
        }

        @JvmStatic
        fun getQueryDispatcher(q: k6.q_2): a0_2 {
            val k = q.backingFieldMap
            // Created on first use and cached in q.k under this key, so later calls get the same
            // dispatcher.
            var dispatcher = k["QueryDispatcher"]
            if (dispatcher == null) {
                dispatcher = b0.a_2.u(q.queryExecutor)
                k["QueryDispatcher"] = dispatcher
            }
            return dispatcher as a0_2
        }

        /**
         * Mode 0 is MODE_PRIVATE.
         */
        @JvmStatic
        @Synchronized
        fun getTtsPreferences(context: Context): SharedPreferences = context.getSharedPreferences("SevenMins-TTS", 0)

        @JvmStatic
        fun getTransactionDispatcher(q: k6.q_2): a0_2 {
            val k = q.backingFieldMap
            var dispatcher = k["TransactionDispatcher"]
            if (dispatcher == null) {
                dispatcher = b0.a_2.u(q.transactionExecutor)
                k["TransactionDispatcher"] = dispatcher
            }
            return dispatcher as a0_2
        }
    }

    override fun b(hostname: String): List<InetAddress> {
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
        // An empty result is logged but not saved.
        if (list.isNotEmpty()) {
            PurchaseStore.saveSkuDetails(list)
        }
    }

    override fun zza(): Any {
        return zzoj.zzo()
    }

    override fun onError(s: String?) {
        Log.e("IapManager", "error: $s")
    }

    override fun onInitFailed(s: String?) {
        Log.e("IapManager", "initFailed: $s")
    }

    override fun provideContext(): Context? {
        return appContext
    }

    override fun construct(): Any {
        return ArrayDeque<Any>()
    }
}
