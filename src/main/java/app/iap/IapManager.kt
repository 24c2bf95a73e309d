/*
 * A singleton that gathers unrelated helpers. It receives billing callbacks and caches any
 * non-empty product-details list in PurchaseStore. It builds Intents by matching each value's
 * runtime type to a putExtra overload, classifies Compose pointer changes as presses or releases,
 * and tests them against packed bounds. It loads action mappings from assets into
 * ActionResource.actionCache: the first call fills the cache and later calls return it. It also
 * reads range-checked numeric system properties.
 */
package app.iap

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import androidx.activity.t_2
import androidx.compose.runtime.Composable
import androidx.core.content.db.ActionDownload
import androidx.datastore.preferences.protobuf.k1_2
import app.action.ActionResource
import app.billing.IapListener
import app.billing.store.PurchaseStore
import app.config.ActivityBaseTool
import app.mapping.MappingComparator
import app.util.AppHelpers
import com.android.billingclient.api.ProductDetails
import alvinia.weightloss.loseweight.loseweightapp.R
import com.google.android.decode.AoeUtils
import com.google.android.gms.internal.measurement.zzoj
import com.google.gson.internal.ObjectConstructor
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import measurement.ResultSupplier
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.unit.IntSize
import java.io.File
import java.io.Serializable
import java.util.AbstractMap

object IapManager : ObjectConstructor<Any>, ResultSupplier,
    IapListener {

    var instance: IapManager? = null
    var enabled = false
    /**
     * Only markReady sets this, and nothing in this object sets it back to false.
     */
    var ready = false

    /** Whether a full-screen ad is on screen (the app-open ad stays away meanwhile). */
    var initialized = false

    /**
     * True only for the change where the pointer goes down: it was not pressed before and is
     * pressed now.
     */
    fun isHiddenAndFocused(nearestAncestor: PointerInputChange) =
        !nearestAncestor.previousPressed && nearestAncestor.pressed

    /**
     * True for a release (pressed before, not pressed now) that nothing has consumed yet.
     */
    fun isFocusedAndNotHidden(nearestAncestor: PointerInputChange) =
        !nearestAncestor.isConsumed && nearestAncestor.previousPressed && !nearestAncestor.pressed

    /**
     * True for any release, whether or not the change was consumed.
     */
    fun isVisibleAndNotFocused(nearestAncestor: PointerInputChange) =
        nearestAncestor.previousPressed && !nearestAncestor.pressed

    /** Builds an intent for [clazz] carrying [params] as extras. */
    @JvmStatic
    fun createIntent(
        context: Context,
        clazz: Class<*>,
        vararg params: Pair<String, Any?>
    ): Intent {
        // The component is set from clazz, so an empty params array yields an intent that carries
        // only its target.
        val intent = Intent(context, clazz)
        if (params.isNotEmpty()) {
            // The when branches are tested top to bottom, so a value that matches several types,
            // such as a Parcelable that is also Serializable, takes the first match.
            for ((k, v) in params) {
                when (v) {
                    // A bare null would be ambiguous between putExtra overloads, so the cast picks
                    // the Serializable one and stores a null extra under the key.
                    null -> intent.putExtra(k, null as Serializable?)
                    is Int -> intent.putExtra(k, v)
                    is Long -> intent.putExtra(k, v)
                    is CharSequence -> intent.putExtra(k, v)
                    is String -> intent.putExtra(k, v)
                    is Float -> intent.putExtra(k, v)
                    is Double -> intent.putExtra(k, v)
                    is Char -> intent.putExtra(k, v)
                    is Short -> intent.putExtra(k, v)
                    is Boolean -> intent.putExtra(k, v)
                    is Serializable -> intent.putExtra(k, v)
                    is Bundle -> intent.putExtra(k, v)
                    is Parcelable -> intent.putExtra(k, v)
                    is Array<*> -> {
                        val componentType = v::class.java.componentType
                        when {
                            CharSequence::class.java.isAssignableFrom(componentType) ->
                                intent.putExtra(k, v as Serializable)
                            String::class.java.isAssignableFrom(componentType) ->
                                intent.putExtra(k, v as Serializable)
                            Parcelable::class.java.isAssignableFrom(componentType) ->
                                intent.putExtra(k, v as Serializable)
                            else -> throw IllegalArgumentException(
                                t_2.n("", "") + k + t_2.n("", "") + v.javaClass.name
                            )
                        }
                    }
                    is IntArray -> intent.putExtra(k, v)
                    is LongArray -> intent.putExtra(k, v)
                    is FloatArray -> intent.putExtra(k, v)
                    is DoubleArray -> intent.putExtra(k, v)
                    is CharArray -> intent.putExtra(k, v)
                    is ShortArray -> intent.putExtra(k, v)
                    is BooleanArray -> intent.putExtra(k, v)
                    else -> throw IllegalArgumentException(
                        t_2.n("", "") + k + t_2.n("", "") + v.javaClass.name
                    )
                }
            }
        }
        // Each pair has become one extra, and a repeated key keeps the value of its last pair.
        return intent
    }

    fun markReady() {
        ready = true
    }

    override fun zza(): Any? {
        return zzoj.zzf()
    }

    /**
     * An empty result is only logged, so details cached by an earlier query stay in PurchaseStore.
     */
    override fun onSkuDetailsQueried(list: ArrayList<ProductDetails>) {
        Log.i("IapManager", "query subscribe sku details: $list")
        if (list.isNotEmpty()) {
            PurchaseStore.cacheSkuDetails(list)
        }
    }

    override fun onInitFailed(message: String?) {
        Log.e("IapManager", "initFailed: $message")
    }
    override fun onError(message: String?) {
        Log.e("IapManager", "error: $message")
    }
    /**
     * Each call returns a new empty list, so no two callers share an instance.
     */
    override fun construct(): Any = ArrayList<Any?>()

    /**
     * Each array is built once with the object, and element order fixes the index of each
     * attribute within it.
     */
    val coordinatorAttrs = intArrayOf(R.attr.keylines, R.attr.statusBarBackground)
    val layoutParamsAttrs = intArrayOf(
        android.R.attr.layout_gravity, R.attr.layout_anchor,
        R.attr.layout_anchorGravity,
        R.attr.layout_behavior,
        R.attr.layout_dodgeInsetEdges,
        R.attr.layout_insetEdge,
        R.attr.layout_keyline
    )
    val viewAttrs = intArrayOf(
        android.R.attr.dither,
        android.R.attr.visible,
        android.R.attr.variablePadding,
        android.R.attr.constantSize,
        android.R.attr.enterFadeDuration,
        android.R.attr.exitFadeDuration
    )
    val imageViewAttrs = intArrayOf(android.R.attr.id, android.R.attr.drawable)
    val transitionAttrs = intArrayOf(
        android.R.attr.drawable,
        android.R.attr.toId, android.R.attr.fromId, android.R.attr.reversible
    )
    val circleImageViewAttrs = intArrayOf(
        alvinia.weightloss.loseweight.loseweightapp.R.attr.civ_border_color, alvinia.weightloss.loseweight.loseweightapp.R.attr.civ_border_overlay,
        alvinia.weightloss.loseweight.loseweightapp.R.attr.civ_border_width,
        alvinia.weightloss.loseweight.loseweightapp.R.attr.civ_circle_background_color
    )

    /**
     * The height sits in the lower 32 bits. Edges count as inside. For example, width 100 and
     * height 50 pack as (100 shl 32) or 50: x = 100 is inside, while x = 100.5 or y = -1 is
     * outside.
     */
    fun isOutOfBounds(node: PointerInputChange, size: Long): Boolean {
        node.position.x.let { x ->
            node.position.y.let { y ->
                // the width is packed into the upper 32 bits of size
                return x < 0f || x > (size shr 32).toInt() || y < 0f ||
                    y > size.toInt()
            }
        }
    }

    /**
     * edgeTolerance packs two Float bit patterns: the horizontal margin in the upper 32 bits and
     * the vertical margin in the lower 32. With a 10f horizontal margin and width 100, a touch at
     * x = -5 or x = 108 still counts as inside, while a mouse at x = 108 falls back to the plain
     * check and is outside.
     */
    fun isOutOfBoundsWithPadding(node: PointerInputChange, size: Long, edgeTolerance: Long): Boolean {
        return when (node.type) {
            // only touch pointers get the extra tolerance around the bounds
            PointerType.Touch -> node.position.x.let { x ->
                node.position.y.let { y ->
                    return x <
                        -Float.fromBits((edgeTolerance shr 32).toInt()) ||
                        x > Float.fromBits((edgeTolerance shr 32).toInt()) + (size shr 32).toInt() ||
                        y < -Float.fromBits(edgeTolerance.toInt()) ||
                        y >
                        Float.fromBits(edgeTolerance.toInt()) + size.toInt()
                }
            }
            else -> isOutOfBounds(node, size)
        }
    }

    /**
     * A non-empty cache is returned as the same object. Otherwise the mappings are read from
     * assets, which can leave the cache empty if nothing was read.
     */
    fun loadMappings(): AbstractMap<*, *> {
        var actionMapping: AbstractMap<*, *> = HashMap<Any, Any>()
        if (ActionResource.actionCache.isEmpty()) {
            // The workout directory is prefixed only when workoutRelativePath is non-empty;
            // otherwise relativePath is used as the whole asset path.
            val filePath = (if (ActivityBaseTool.workoutRelativePath.isNotEmpty()) {
                ActivityBaseTool.workoutRelativePath + File.separator + ActivityBaseTool.relativePath
            } else {
                ActivityBaseTool.relativePath
            })
            // VERSION_CODE 1 reads through AppHelpers.readDecodedZip; any other value goes through
            // AoeUtils.d.
            val mappingStr =
                if (ActivityBaseTool.VERSION_CODE == 1) AppHelpers.readDecodedZip(ActivityBaseTool.application.assets, filePath)
                else AoeUtils.d(ActivityBaseTool.application.assets, filePath)
            // A null or empty result returns a fresh empty map and leaves the cache untouched, so
            // the next call tries the assets again.
            if (!mappingStr.isNullOrEmpty()) {
                //加载本体的mapping
                val start = System.currentTimeMillis()
                val mappingList =
                    ArrayList<ActionDownload>().apply { addAll(ActionResource.convertMappingToActionDownloadList(mappingStr)) }
                //加载额外的mapping
                val context = ActivityBaseTool.application
                val extraPath =
                    if (ActivityBaseTool.workoutRelativePath.isNotEmpty()) {
                        ActivityBaseTool.workoutRelativePath + File.separator + "extra_mapping.json"
                    } else {
                        "extra_mapping.json"
                    }
                // A missing or unreadable extra file prints its stack trace and yields an empty
                // string, so only the main mappings are used.
                val extraMapping = try {
                    context.assets.open(extraPath).bufferedReader().use {
                        it.readText()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    ""
                }
                if (extraMapping.isNotEmpty()) {
                    // Extra entries are appended after the main ones, which matters for the id map
                    // built below.
                    mappingList.addAll(ActionResource.convertMappingToActionDownloadList(extraMapping))
                }

                // When loggingEnabled is set, the sorted list is written as text to
                // action_mapping/local_mapping under the files directory, replacing the previous
                // contents.
                if (ActivityBaseTool.loggingEnabled) {
                    val actionMappingPath =
                        File(k1_2.t().filesDir.absolutePath + File.separator + "action_mapping")
                    if (!actionMappingPath.exists()) {
                        actionMappingPath.mkdirs()
                    }
                    val actionMappingName = File(actionMappingPath, "local_mapping")
                    if (!actionMappingName.exists()) {
                        actionMappingName.createNewFile()
                    }
                    actionMappingName.writeText(mappingList.sortedWith(MappingComparator()).toString())
                }
                AppHelpers.logActionDebug("load local mapping time: ${System.currentTimeMillis() - start}")
                // Entries are keyed by actionId, and a later entry overwrites an earlier one with
                // the same id. If both the main and extra mappings have id 5, the extra entry is
                // kept.
                val mappings = HashMap<Int, ActionDownload>().also {
                    for (temp in mappingList) {
                        it[temp.actionId] = temp
                    }
                }
                // Clearing before putAll leaves the cache holding exactly this load's entries.
                ActionResource.actionCache.apply {
                    this.clear()
                    this.putAll(mappings)
                }
                // The first successful load returns this local map, not the cache object, though
                // both hold the same entries.
                actionMapping = mappings
            }
        } else {
            actionMapping = ActionResource.actionCache
        }
        return actionMapping
    }

    fun getFocusOffset(node: PointerInputChange, ignoreBounds: Boolean): Offset {
        // The result is the movement since the previous event. For example, previous (10, 10) and
        // current (13, 8) give (3, -2).
        var offset = node.position - node.previousPosition
        // a consumed change reports no movement
        if (!ignoreBounds && node.isConsumed) {
            offset = Offset.Zero
        }
        return offset
    }

    @Composable
    fun rememberIapManager(): SaveableStateHolder {
        // saved state goes through the registry of the enclosing composition
        return rememberSaveableStateHolder()
    }

    /**
     * A missing property, or a SecurityException while reading it, returns default, and default is
     * not checked against min..max.
     */
    fun getSystemLongProperty(name: String, default: Long, min: Long = 1, max: Long = Long.MAX_VALUE): Long {
        val value = try {
            System.getProperty(name)
        } catch (e: SecurityException) {
            null
        } ?: return default
        // Any text that does not parse as a Long throws instead of falling back to default.
        val parsed = value.toLongOrNull() ?: throw IllegalStateException(
            "System property '$name' has unrecognized value '$value'"
        )
        // The bounds are inclusive. With the default min of 1, a value of "0" throws and "1" is
        // accepted.
        if (parsed !in min..max) {
            throw IllegalStateException(
                "System property '$name' should be in range $min..$max, but is '$parsed'"
            )
        }
        return parsed
    }

    /**
     * Every accepted result lies between two Int bounds, so toInt drops nothing. A missing
     * property returns default unchanged.
     */
    fun getSystemIntProperty(name: String, default: Int, min: Int = 1, max: Int = Int.MAX_VALUE): Int =
        getSystemLongProperty(name, default.toLong(), min.toLong(), max.toLong()).toInt()

    /**
     * Only 0, 1 and 2 have names. Any other value, such as 7, gives "Invalid(value=7)".
     */
    fun toStateName(state: Int) = when (state) {
        0 -> "Blocking"
        1 -> "Optional"
        2 -> "Async"
        else -> "Invalid(value=$state)"
    }
}
