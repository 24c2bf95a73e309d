/*
 * Gathers helpers used by the app's UI, workout and Compose layers, most also reachable as static
 * methods through AppUtils' companion. It covers several groups: Android system helpers (status
 * bar, network, HTTP POST, instant-app detection, unzip path checks, content-view lookup) and
 * workout checks that turn a WorkoutVo into ActionRecords and decide whether action frames can be
 * shown. It also holds low-level helpers over sorted segment lists and over a node table of five
 * ints per node, where slot 1 packs a 26-bit key with flag bits, slot 3 holds a data size and slot
 * 4 an extra value. The only shared mutable state is the instant-app cache, read and written
 * solely inside the synchronized isInstantApp2.
 */
package utils

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.net.ConnectivityManager
import android.text.format.DateFormat
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import androidx.appcompat.widget.WithHint as j2_2
import androidx.compose.ui.platform.e2_2
import androidx.compose.ui.platform.l2_2
import androidx.lifecycle.data.vo.ActionFrames
import androidx.lifecycle.data.vo.WorkoutVo
import app.AppContextHolder
import app.asset.DownloadAction
import app.zip.UnzipCoroutine
import collection.ListUtils
import com.google.android.gms.internal.measurement.zzoj
import com.google.gson.internal.ObjectConstructor
import fe.k2_2
import app.prefs.v_2
import ko.e0_2
import ko.l0_2
import logging.DimensionUtil
import lookup.ActionLookup
import app.util3.NetworkUtil
import sq.ActionRecord
import alvinia.weightloss.loseweight.loseweightapp.R
import workout.storage.WorkoutStorage
import y9.g_2
import java.io.BufferedReader
import java.io.File
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStream
import java.lang.reflect.InvocationTargetException
import java.net.HttpURLConnection
import java.net.URL
import java.util.Locale

class AppUtils : ObjectConstructor<Any>, k2_2, v_2, g_2 {
    /**
     * Returns null instead of throwing, both when context is null (the !! throw is caught) and
     * when getSharedPreferences fails, so callers must null-check.
     */
    override fun a(context: Context?, name: String): SharedPreferences? {
        var preferences: SharedPreferences? = null
        try {
            preferences = context!!.getSharedPreferences(name, 0)
        } catch (e: Exception) {
        }
        return preferences
    }

    override fun zza(): Any {
        fe.m2_2.a_5
        return zzoj.zzj().toInt()
    }

    override fun c() {}

    /**
     * Builds a new h_2 on every call, so no instance is shared between constructions.
     */
    override fun construct(): Any {
        return com.google.gson.internal.h_2<Any, Any>()
    }

    companion object {
        /**
         * Single shared AppUtils object for callers that need the interfaces above rather than the
         * static wrappers.
         */
        @JvmField
        val instance = AppUtils()

        // The callers reach this file's functions through the class, under these names.
        @JvmStatic
        fun reportEvent(key: String, value: String?) = utils.reportEvent(key, value)

        @JvmStatic
        fun setTransparentStatusBar(activity: Activity?) = utils.setTransparentStatusBar(activity)

        @JvmStatic
        fun isNetworkAvailable(application: Application): Boolean = utils.isNetworkAvailable(application)

        @JvmStatic
        fun getResourceColor(colorId: Int): Int = utils.getResourceColor(colorId)

        @JvmStatic
        fun validateZipEntry(file: File, destDirPath: String) = utils.validateZipEntry(file, destDirPath)

        @JvmStatic
        fun downloadResource(lifecycleScope: e0_2, sourceFile: File, destPath: String, resource: DownloadAction): l0_2 =
            utils.downloadResource(lifecycleScope, sourceFile, destPath, resource)

        @JvmStatic
        fun hasAvailableFrames(frames: ActionFrames, frameTypes: List<Int>): Boolean =
            isActionFramesAvailable(frames, frameTypes)

        @JvmStatic
        fun hasAllActionFrames(vo: WorkoutVo): Boolean = hasAvailableActionFrames(vo)

        @JvmStatic
        fun toExerciseList(vo: WorkoutVo?): List<ActionRecord> = toActionRecords(vo)

        /**
         * getContentView and findRootView both delegate to getContentRootView, so they behave
         * identically, including its exceptions.
         */
        @JvmStatic
        fun getContentView(activity: Activity): View = getContentRootView(activity)

        @JvmStatic
        fun findRootView(activity: Activity): View = getContentRootView(activity)
    }
}

// 即时应用检测结果的缓存
var isInstantAppPreviousApplicationContext: Context? = null
/**
 * Paired with the previous field: a cached result is reused only while the application context
 * matches the one it was computed for.
 */
var isInstantAppResult: Boolean? = null

@JvmField
val REMOVED_TASK = x9.b_2("REMOVED_TASK", 6)
@JvmField
val CLOSED_EMPTY = x9.b_2("CLOSED_EMPTY", 6)
@JvmField
val NONE = x9.b_2("NONE", 6)
@JvmField
val PENDING = x9.b_2("PENDING", 6)
@JvmField
val CONDITION_FALSE = x9.b_2("CONDITION_FALSE", 6)

/**
 * A null key is replaced by l2_2.T, so the wrapper never holds null.
 */
fun wrapSegment(key: Any?): no.s0_2<Any> {
    return no.s0_2<Any>(key ?: l2_2.T)
}
val hexDigits: CharArray = charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f')
/**
 * Compares by identity with d0.j_2.s, not by equals, so only that exact object counts as empty.
 */
fun isEmptySegment(key: Any?): Boolean {
    return key === d0.j_2.s
}

// 获取 lambda 结果（类型为 o_2）
fun invokeAndWrap(converter: f0.j1_2<Any?, f0.o_2>, value: Any?): f0.o_2 {
    // The converter's convertToVector result must be an f0.o_2, or the cast throws
    // ClassCastException before hj.t_2.G is reached.
    return hj.t_2.G(converter.convertToVector.invoke(value) as f0.o_2)
}
/**
 * Turns binarySearchSegments' negative miss code back into the index where the value would be
 * inserted; e.g. a miss returning -3 gives 2, while a hit returns the match index unchanged.
 */
fun findInsertionPoint(segments: ArrayList<w0.c_2>, textLength: Int, segmentType: Int): Int {
    val insertion = binarySearchSegments(segments, textLength, segmentType)
    if (insertion >= 0) return insertion
    return -(insertion + 1)
}

/**
 * check throws IllegalStateException for the d0.j_2.s marker; any other non-po.t_2 key fails the
 * cast instead.
 */
fun asSegment(key: Any?): po.t_2 {
    check(key !== d0.j_2.s) {"Does not contain segment"}
    return key as po.t_2
}

/**
 * Segments must already be sorted by their effective length for the halving to work; a miss
 * returns -(insertion point + 1), so it is always negative.
 */
fun binarySearchSegments(segments: ArrayList<w0.c_2>, textLength: Int, segmentType: Int): Int {
    var low = 0
    var high = segments.size - 1
    while (low <= high) {
        val mid = (low + high).ushr(1)
        val c = segments[mid]
        // 计算当前段的有效长度
        val length = if (c.a >= 0) c.a else segmentType + c.a
        // Worked case: effective lengths [2, 5, 9], target 6: mid 1 (5 < 6) moves low to 2, mid 2
        // (9 > 6) moves high to 1, loop ends and -(2 + 1) = -3 is returned.
        val cmp = length.compareTo(textLength)

        if (cmp < 0) {
            low = mid + 1
        } else if (cmp > 0) {
            high = mid - 1
        } else {
            return mid // 找到匹配项
        }
    }
    return -(low + 1) // 未找到
}
/**
 * Every parameter defaults to the matching field of state, so a caller overrides only what changes
 * and the rest is copied into the new f0.k_2, keeping state's typeConverter.
 */
fun copyAnimatedFloat(
    state: f0.k_2<Float, f0.l_2>,
    initialValue: Float = (state.value as Number).toFloat(),
    targetValue: Float = (state.velocityVector as f0.l_2).value,
    timeMillis: Long = state.lastFrameTimeNanos,
    frameTimeMillis: Long = state.finishedTimeNanos,
    isRunning: Boolean = state.isRunning
): f0.k_2<Float, f0.l_2> = f0.k_2<Float, f0.l_2>(
        state.typeConverter,
        initialValue, f0.l_2(targetValue),
        timeMillis,
frameTimeMillis, isRunning
)
/**
 * The comparison is case-sensitive, so "get" or "head" in lower case count as non-safe.
 */
fun isNonSafeMethod(method: String) : Boolean = method != "GET" && method != "HEAD"
/**
 * Iterates the smaller set and probes the larger; e.g. sizes 3 and 1000 cost three lookups. Two
 * empty sets give false.
 */
fun containsAny(original: Set<Any?>, sub: Set<Any?>): Boolean = if (original.size < sub.size) original.any { it in sub } else sub.any { it in original }
/**
 * Nothing is reported while WorkoutStorage.logCallback is null; a null value is sent as an empty
 * string.
 */
fun reportEvent(key: String, value: String?) {
    val context = WorkoutStorage.logCallback
    if (context != null) {
        context.invoke(key, value ?: "")
    }
}

fun setTransparentStatusBar(activity: Activity?) {
    if (activity == null) return
    if (activity.window == null) return
    // Stays empty when any reflection step fails, and an empty value takes the same path as any
    // system property other than the one compared below.
    var sysVer = ""
    try {
        val clazz = Class.forName("android.os.SystemProperties")
        val get = clazz.getDeclaredMethod("get", String::class.java)
        sysVer = get.invoke(clazz, "ro.build.version.emui") as String
    } catch (e: ClassNotFoundException) {
        e.printStackTrace()
    } catch (e: NoSuchMethodException) {
        e.printStackTrace()
    } catch (e: IllegalAccessException) {
        e.printStackTrace()
    } catch (e: InvocationTargetException) {
        e.printStackTrace()
    } catch (e: Exception) {
        e.printStackTrace()
    }
    if ("EmotionUI_3.1" != sysVer) {
        activity.window.clearFlags(67108864)
    }
    activity.window.addFlags(Int.MIN_VALUE)
    // This assignment replaces all earlier visibility flags; the next line ORs the
    // light-status-bar flag on top, so these two statements must stay in this order.
    activity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    activity.window.decorView.systemUiVisibility =
        activity.window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    activity.window.statusBarColor = Color.TRANSPARENT
}
/**
 * A null vo gives an empty list, but a non-null vo must have a non-null dataList. Missing exercise
 * entries yield empty name and icon, and missing frames yield a null frames field.
 */
fun toActionRecords(vo: WorkoutVo?): List<ActionRecord> {
    if (vo == null) return emptyList()
    val dataList = vo.dataList
    val exerciseVoMap = vo.exerciseVoMap
    val actionFramesMap = vo.actionFramesMap
    return dataList!!.map { item ->
        ActionRecord(
            item.actionId,
            item.srcActionId,
            exerciseVoMap[item.actionId]?.name ?: "",
            item.time,
            ActionLookup.of(item.actionId),
            actionFramesMap[item.actionId],
            exerciseVoMap[item.actionId]?.icon ?: "",
            item.hashCode()
        )
    }
}
/**
 * Returns 0 when the platform "status_bar_height" dimension cannot be found.
 */
fun getStatusBarHeight(context: Context): Int {
    var result = 0
    val resourceId: Int = context.resources.getIdentifier("status_bar_height", "dimen", "android")
    if (resourceId > 0) {
        result = context.resources.getDimensionPixelSize(resourceId)
    }
    return result
}
/**
 * False when the connectivity service is unavailable or there is no active network; otherwise the
 * active network's isAvailable value.
 */
fun isNetworkAvailable(application: Application): Boolean {
    val cm = application.applicationContext
        .getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
    val network = cm?.activeNetworkInfo
    if (network != null)
        return network.isAvailable()
    else
        return false
}
/**
 * toSlotType of the top bits of slot 1 counts how many of bits 28–30 are set (0–3), which is added
 * to slot 4; e.g. bits 28 and 30 set with slot 4 = 5 gives 2 + 5 = 7.
 */
fun getNodeOffset(nodes: IntArray, index: Int): Int {
    val node = index * 5
    return toSlotType(nodes[node + 1].shr(28)) + nodes[node + 4]
}
/**
 * Starts from the locale's abbreviated month pattern plus year; at most one language branch below
 * matches, and it replaces that default.
 */
fun getYearMonthPattern(locale: Locale, showTimeInCurrentYear: Boolean): String {
    val monthPattern: String = DateFormat.getBestDateTimePattern(locale, "MMM")
    var pattern = "$monthPattern yyyy"
    val language = locale.language
    // English uses the full month name only when showTimeInCurrentYear is false; with true it
    // keeps the abbreviated form.
    if (language == "en" && !showTimeInCurrentYear) {
        val fullMonthPattern: String = DateFormat.getBestDateTimePattern(locale, "MMMM")
        pattern = "$fullMonthPattern yyyy"
    }
    if (language == "ko") {
        pattern = "yyyy\uB144 M\uC6D4"
    }
    if (language == "ja") {
        pattern = "yyyy\u5E74M\u6708"
    }
    if (language == "zh") {
        pattern = "yyyy\u5E74M\u6708"
    }
    if (language == "ru") {
        pattern = "MM.yyyy"
    }
    if (language == "pt") {
        // Only Portugal gets the numeric form; other Portuguese locales keep the default month
        // pattern.
        if (locale.getCountry() == "PT") {
            pattern = "MM/yyyy"
        }
    }
    if (language == "bg") {
        pattern = "MM.yyyy '\u0433.'"
    }
    if (language == "uk") {
        pattern = "MM yyyy"
    }
    if (language == "pl") {
        pattern = "MM.yyyy"
    }
    if (language == "hu") {
        // Hungarian keeps the locale month pattern but puts the year first.
        pattern = "yyyy. $monthPattern"
    }
    if (language == "cs") {
        pattern = "M. yyyy"
    }
    if (language == "fi") {
        pattern = "M. yyyy"
    }
    return pattern
}
/**
 * The mask 67108863 is 2^26 − 1, so this returns the low 26 bits of slot 1, the part written by
 * setNodeIndex.
 */
fun getNodeIndex(nodes: IntArray, index: Int): Int {
    return nodes[index * 5 + 1] and 67108863
}

/**
 * Unlike the node accessors, this searches the array as one sorted run of plain ints, not in
 * strides of five. Worked case: [1, 4, 8] for 5: mid 1 (4 < 5) moves low to 2, mid 2 (8 > 5) ends
 * the loop and returns -3.
 */
fun binarySearchNodes(nodes: IntArray, index: Int): Int {
    var low = 0
    var mid = nodes.size - 1
    while (low <= mid) {
        val mid2 = (low + mid) ushr 1
        val index2 = nodes[mid2]
        if (index > index2) {
            low = mid2 + 1
            continue
        } else if (index < index2) {
            mid = mid2 - 1
        } else {
            return mid2
        }
    }
    return -(low + 1)
}

/**
 * Reads slot 3 of the node's five-int record; nodes must be non-null.
 */
fun getNodeDataSize(nodes: IntArray?, index: Int): Int {
    return nodes!![index * 5 + 3]
}
fun isNodeLayer(nodes: IntArray, index: Int): Boolean {
    // Bit 28 of slot 1; isNodeMarked reads bit 26 and isNodeVisible bit 30, none of which overlap
    // the 26-bit key.
    return (nodes[index * 5 + 1] and 268435456) != 0
}
fun isNodeMarked(nodes: IntArray, index: Int): Boolean {
    if ((nodes[(index * 5) + 1] and 67108864) != 0) return true
    return false
}
fun isNodeVisible(nodes: IntArray, index: Int): Boolean {
    return (nodes[index * 5 + 1] and 1073741824) != 0
}
/**
 * Int.MIN_VALUE marks an absent alignment: it is returned as is and no position offset is added to
 * it.
 */
fun getAlignmentLine(lookaheadDelegate: e2.d0_2, alignmentLine: c2.a_2): Int {
    var alignment: Int
    var parentAlignment = lookaheadDelegate.w0()
    checkNotNull(parentAlignment) { "Child of $lookaheadDelegate cannot be null when calculating alignment line" }
    // A value stored in the delegate's own J0().c() map wins; a stored null also becomes
    // Int.MIN_VALUE.
    if (lookaheadDelegate.J0().c().containsKey(alignmentLine)) {
        alignment = (lookaheadDelegate.J0().c().get(alignmentLine) as Int?) ?: Int.MIN_VALUE
    } else {
        alignment = parentAlignment.f0(alignmentLine)
        if (alignment != Int.MIN_VALUE) {
            // f and g are set only for the duration of S0() and reset right after, so the flags
            // are true only inside that call.
            parentAlignment.f = true
            lookaheadDelegate.g = true
            lookaheadDelegate.S0()
            parentAlignment.f = false
            lookaheadDelegate.g = false
            // For c2.j_2 lines the offset comes from z2.h_2.b on N0(); otherwise it is the upper
            // 32 bits of N0().
            alignment += if (alignmentLine is c2.j_2) z2.h_2.b(parentAlignment.N0())
                        else (parentAlignment.N0() shr 32).toInt()
        }
    }
    return alignment
}
/**
 * Acts only when an input connection exists and no hint is set yet; it copies the hint of the
 * nearest ancestor that is a j2_2 and stops at the first non-View parent.
 */
fun setHintTextFromParent(view: View, outAttrs: EditorInfo, connection: InputConnection?) {
    if (connection != null && outAttrs.hintText == null) {
        var parent = view.parent
        while (parent is View) {
            if (parent is j2_2) {
                outAttrs.hintText = parent.hint
                return
            }
            parent = parent.parent
        }
    }
}
fun onSizeChanged(modifier: androidx.compose.ui.e_2, onSizeChanged: zn.l_2): androidx.compose.ui.e_2 {
    e2_2.a_5
    return modifier.then(c2.o0_2(onSizeChanged))
}
/**
 * Worked case: maxWidth 1000, page left 100, indicator width 40 gives left 100 and right 140, or
 * 860 and 900 when isRtl mirrors it. Top and bottom come straight from the page rect.
 */
fun getIndicatorRect(
    state: c2.f0_2,
    index: Int,
    pagerState: r2.o0_2,
    lazyPagerItemProvider: l2.z_2?,
    isRtl: Boolean,
    maxWidth: Int
): o1.d_2 {
    // 获取该位置的矩形，没有布局结果时使用默认矩形
    val pageSize = lazyPagerItemProvider?.c(pagerState.b.b(index)) ?: o1.d_2.e
    val indicatorWidth = state.run { r0.i1_2.b.roundToPx() }
    // 如果是从右向左布局，则反转横坐标
    val left = if (isRtl) maxWidth - pageSize.a - indicatorWidth else pageSize.a
    val right = if (isRtl) maxWidth - pageSize.a else pageSize.a + indicatorWidth
    return o1.d_2(left, pageSize.b_4, right, pageSize.d)
}

fun getResourceColor( colorId: Int): Int {
    // Resolves against the context held by AppContextHolder, not a caller context.
    return r3.a_2.getColor(AppContextHolder.get(), colorId)
}
/**
 * Adds the status bar height to the existing top padding, so calling it twice on the same view
 * adds the height twice.
 */
fun applyStatusBarPadding(view: ViewGroup?) {
    if (view != null){
        val statusBarHeight = getStatusBarHeight(view.context)
        view.setPadding(view.paddingLeft, view.paddingTop + statusBarHeight, view.paddingRight, view.paddingBottom)
    }
}
fun setNodeDataSize(index: Int, dataSize: Int, nodes: IntArray?) {
    // Sizes must be non-negative; the condition is passed to w0.f0_2.f before slot 3 is written.
    w0.f0_2.f(dataSize >= 0)
    nodes!![index * 5 + 3] = dataSize
}
fun setNodeIndex(index: Int, key: Int, nodes: IntArray) {
    // Keys must fit in 26 bits, and 67108863 itself is excluded by the strict bound.
    w0.f0_2.f(key >= 0 && key < 67108863)
    val keyIndex = index * 5 + 1
    // -0x4000000 keeps bits 26–31 (the flags) and clears the old key, so the new key replaces it
    // without touching isNodeMarked, isNodeLayer or isNodeVisible.
    nodes[keyIndex] = -0x4000000 and nodes[keyIndex] or key
}
/**
 * 应用透明度图层
 *
 * @param modifier 修改器
 * @param alpha 透明度
 * @return 新修改器
 */
fun withAlpha(modifier: androidx.compose.ui.e_2, alpha: Float): androidx.compose.ui.e_2 {
    // Full opacity returns the same modifier, so no graphics layer is added in that case.
    return if (alpha == 1f) {
        modifier
    } else {
        androidx.compose.ui.graphics.a_2.b(modifier, 0f, 0f, alpha, 0f, null, true, 126971)
    }
}
fun getNodeAux(nodes: IntArray, index: Int): Int {
    return nodes[index * 5 + 4]
}

/**
 * Maps each value 0–7 to how many of its three low bits are set (e.g. 5 = 101 gives 2); any other
 * value, including negatives, gives 3.
 */
fun toSlotType(nodeFlags: Int): Int {
    return when (nodeFlags) {
        0 -> 0
        1, 2, 4 -> 1
        3, 5, 6 -> 2
        else -> 3
    }
}
/**
 * For 0 every test passes and the last step sets -1, so a zero word returns -1. Worked case: 80
 * (binary 1010000) passes only the 4-bit test, leaving 5, whose bit 0 is set, so 4 is returned.
 */
fun countTrailingZeros(word: Long): Int {
    // 二分查找法高效计算
    var bit = word
    var index = 0
    if ((bit and 0xFFFFFFFFL) == 0L) {
        index += 32
        bit = bit shr 32
    }
    if ((bit and 0xFFFFL) == 0L) {
        index += 16
        bit = bit shr 16
    }
    if ((bit and 0xFFL) == 0L) {
        index += 8
        bit = bit shr 8
    }
    if ((bit and 0xFL) == 0L) {
        index += 4
        bit = bit shr 4
    }
    // After the shifts at least one of the low four bits is set for any non-zero word, so only
    // bits 1–3 need checking here.
    if ((bit and 1L) == 0L) {
        if ((bit and 2L) != 0L) {
            index += 1
        } else if ((bit and 4L) != 0L) {
            index += 2
        } else if ((bit and 8L) != 0L) {
            index += 3
        } else {
            index = -1
        }
    }
    return index
}
fun httpPost(context: Context, url: String, data: String?): String {
    // Returns "" without opening a connection when offline.
    if (!NetworkUtil.isNetworkConnected(context)) {
        return ""
    }
    var result: String
    val buffer = StringBuffer()
    var conn: HttpURLConnection? = null
    var writer: OutputStream? = null
    var reader: BufferedReader? = null
    var streamReader: InputStreamReader? = null
    var fail = false
    try {
        conn = URL(url).openConnection() as HttpURLConnection
        conn.connectTimeout = 10000
        conn.readTimeout = 10000
        conn.doOutput = true
        conn.doInput = true
        conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        conn.setRequestProperty("Charset", "utf-8")
        // 请求数据
        if (!data.isNullOrEmpty()) {
            conn.requestMethod = "POST"
            writer = conn.outputStream
            writer.write(data.toByteArray())
            writer.flush()
        }
        DimensionUtil.getInstance()
        DimensionUtil.log("getResponseCode:" + conn.responseCode)
        // 取得 输出
        if (HttpURLConnection.HTTP_OK == conn.responseCode) {
            streamReader = InputStreamReader(conn.inputStream)
            reader = BufferedReader(streamReader, 8192)
            var line = reader.readLine()
            while (line != null) {
                buffer.append(line)
                line = reader.readLine()
            }
        }
    } catch (e: Throwable) {
        // Any Throwable, including errors, is caught so the call never throws and the result
        // becomes "".
        fail = true
        e.printStackTrace()
    } finally {
        try {
            writer?.close()
            reader?.close()
            streamReader?.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        conn?.disconnect()
    }
    result = if (fail) "" else buffer.toString()
    return result
}
/**
 * min is tested first, so if min > max a value below min returns min; e.g. clamp(5, 10, 3) gives
 * 10.
 */
fun clamp(value: Int, min: Int, max: Int): Int {
    if (value < min) {
        return min
    }
    return if (value > max) {
        max
    } else value
}
val calendarAttrs = intArrayOf(
    R.attr.calendar_height,
    R.attr.calendar_match_parent,
    R.attr.calendar_padding,
    R.attr.current_day_lunar_text_color,
    R.attr.current_day_text_color,
    R.attr.current_month_lunar_text_color,
    R.attr.current_month_text_color,
    R.attr.day_text_size,
    R.attr.lunar_text_size,
    R.attr.max_multi_select_size,
    R.attr.max_select_range,
    R.attr.max_year,
    R.attr.max_year_day,
    R.attr.max_year_month,
    R.attr.min_select_range,
    R.attr.min_year,
    R.attr.min_year_day,
    R.attr.min_year_month,
    R.attr.month_view,
    R.attr.month_view_auto_select_day,
    R.attr.month_view_scrollable,
    R.attr.month_view_show_mode,
    R.attr.other_month_lunar_text_color,
    R.attr.other_month_text_color,
    R.attr.scheme_lunar_text_color,
    R.attr.scheme_month_text_color,
    R.attr.scheme_text,
    R.attr.scheme_text_color,
    R.attr.scheme_theme_color,
    R.attr.select_mode,
    R.attr.selected_lunar_text_color,
    R.attr.selected_text_color,
    R.attr.selected_theme_color,
    R.attr.week_background,
    R.attr.week_bar_height,
    R.attr.week_bar_string_array,
    R.attr.week_bar_view,
    R.attr.week_line_background,
    R.attr.week_line_margin,
    R.attr.week_start_with,
    R.attr.week_text_color,
    R.attr.week_text_size,
    R.attr.week_view,
    R.attr.week_view_scrollable,
    R.attr.year_view,
    R.attr.year_view_background,
    R.attr.year_view_current_day_text_color,
    R.attr.year_view_day_text_color,
    R.attr.year_view_day_text_size,
    R.attr.year_view_month_height,
    R.attr.year_view_month_margin_bottom,
    R.attr.year_view_month_margin_top,
    R.attr.year_view_month_text_color,
    R.attr.year_view_month_text_size,
    R.attr.year_view_padding,
    R.attr.year_view_scheme_color,
    R.attr.year_view_scrollable,
    R.attr.year_view_select_text_color,
    R.attr.year_view_week_height,
    R.attr.year_view_week_text_color,
    R.attr.year_view_week_text_size
)
/**
 * Creates the holder on first use and stores it in the view's tag, so later calls on the same view
 * get the same b5.b_2.
 */
fun getPoolingContainerListener(view: View): b5.b_2 {
    // 通过 PoolingContainerListenerHolderTag 检索侦听器容器
    var holder = view.getTag(R.id.pooling_container_listener_holder_tag) as b5.b_2?
    if (holder == null) {
        holder = b5.b_2()
        view.setTag(R.id.pooling_container_listener_holder_tag, holder)
    }
    return holder
}
@Synchronized
fun isInstantApp2(context: Context): Boolean {
        val applicationContext = context.applicationContext
        val previousContext = isInstantAppPreviousApplicationContext
        if (previousContext != null) {
            val cached = isInstantAppResult
            // The cached result is reused only for the identical application context; any other
            // context recomputes it.
            if (cached != null && previousContext === applicationContext) {
                return cached
            }
        }
        isInstantAppResult = null
        // When sd.j_2.a() is true the package manager answers; otherwise the result is true
        // exactly when the instant-apps runtime class can be loaded.
        if (sd.j_2.a()) {
            isInstantAppResult = applicationContext.packageManager.isInstantApp
        } else {
            try {
                context.classLoader.loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime")
                isInstantAppResult = true
            } catch (ignored : ClassNotFoundException) {
                isInstantAppResult = false
            }
        }
        isInstantAppPreviousApplicationContext = applicationContext
        return isInstantAppResult!!
    }

@Throws(Exception::class)
fun validateZipEntry(file: File, destDirPath: String) {
    // Canonical paths resolve "..", so an entry like "dest/../x" is compared by where it really
    // lands.
    val destDirCanonicalPath = File(destDirPath).canonicalPath
    val outputFileCanonicalPath = file.canonicalPath
    // 目标路径必须位于目录之内，以分隔符结尾防止同名前缀的兄弟目录通过检查
    val destDirPrefix = if (destDirCanonicalPath.endsWith(File.separator)) destDirCanonicalPath
        else destDirCanonicalPath + File.separator
    // Worked case: destination /data/x with entry /data/xy/a fails the "/data/x/" prefix test and
    // throws, while /data/x/a passes; the destination itself is also accepted.
    if (outputFileCanonicalPath != destDirCanonicalPath &&
        !outputFileCanonicalPath.startsWith(destDirPrefix, false)) {
        throw Exception(String.format("Found Zip Path Traversal Vulnerability with %s", destDirCanonicalPath))
    }
}
fun downloadResource(lifecycleScope: e0_2, sourceFile: File, destPath: String, resource: DownloadAction): l0_2 {
    // The coroutine context combines dispatcher ko.s0_2.b with a fresh job from a.a_2.r(), and
    // this is passed to ko.f_2.a with the UnzipCoroutine for sourceFile and destPath.
    val dispatcher = ko.s0_2.b
    val job = a.a_2.r()
    return ko.f_2.a(
        lifecycleScope, dispatcher + job,
        UnzipCoroutine(resource, destPath, sourceFile, null), 2
    )
}
/**
 * Both frame times start at Long.MIN_VALUE and the state starts not running, with v as the second
 * stored value.
 */
fun createAnimatedFloat(v: Float): f0.k_2<Float, f0.l_2> =
    f0.k_2<Float, f0.l_2>(f0.l1_2.a_5, 0f, f0.l_2(v), Long.MIN_VALUE, Long.MIN_VALUE, false)
/**
 * Accepts both cases, e.g. 'B' and 'b' both give 11; hexDigits above produces only lowercase.
 */
fun hexDigitValue(c: Char): Int {
    return when (c) {
        in '0' .. '9' -> c - '0'
        in 'a' .. 'f' -> c - 'a' + 10
        in 'A' .. 'F' -> c - 'A' + 10
        else -> throw IllegalArgumentException("Unexpected hex digit: $c")
    }
}
// 根据手柄方向和是否交叉，返回至少包含一个字符的选区
fun expandToOneCharacter(text: String, offset: Int, lastOffset: Int, isStartHandle: Boolean, handlesCrossed: Boolean): Long {
    // A zero lastOffset collapses the result to offset on both ends.
    if (lastOffset == 0) {
        return l2_2.d(offset, offset)
    }
    if (offset == 0) {
        return if (isStartHandle) l2_2.d(l2_2.s(0, text), 0) else l2_2.d(0, l2_2.s(0, text))
    }
    if (offset == lastOffset) {
        return if (isStartHandle) l2_2.d(l2_2.t(lastOffset, text), lastOffset)
        else l2_2.d(lastOffset, l2_2.t(lastOffset, text))
    }
    // With handles not crossed, the start handle uses t and the end handle uses s; crossing swaps
    // which helper each handle uses.
    return if (isStartHandle) {
        if (!handlesCrossed) l2_2.d(l2_2.t(offset, text), offset) else l2_2.d(l2_2.s(offset, text), offset)
    } else {
        if (!handlesCrossed) l2_2.d(offset, l2_2.s(offset, text)) else l2_2.d(offset, l2_2.t(offset, text))
    }
}
/**
 * The content frame must have exactly one child; zero or several children throw
 * IllegalStateException.
 */
fun getContentRootView(activity: Activity): View {
    val group = activity.findViewById<ViewGroup>(android.R.id.content)
        ?: throw IllegalStateException("Activity has no content view")
    val childCount = group.childCount
    if (childCount == 0) {
        throw IllegalStateException("Content view has no children. Provide root view explicitly")
    }
    if (childCount != 1) {
        throw IllegalStateException("More than one child view found in Activity content view")
    }
    val contentView: View = group.getChildAt(0)
    return contentView
}
fun isActionFramesAvailable(frames: ActionFrames, frameTypes: List<Int>): Boolean {
    // The base frames count only when their type is allowed and at least one of the three sources
    // is non-empty.
    if (frameTypes.contains(frames.type)) {
        if (frames.mActionFrames.isNotEmpty()) return true
        if (frames.manPath.isNotEmpty()) return true
        if (frames.womanPath.isNotEmpty()) return true
    }
    // Otherwise any downloaded entry of an allowed type with a non-empty source is enough.
    for ((_, downloadedActionFrames) in frames.downloadedActionFramesMap) {
        if (frameTypes.contains(downloadedActionFrames.type)) {
            if (downloadedActionFrames.mActionFrames.isNotEmpty() ||
                downloadedActionFrames.manPath.isNotEmpty() ||
                downloadedActionFrames.womanPath.isNotEmpty()) {
                return true
            }
        }
    }
    val message = "ActionFrames(${frames.actionId}) is unavailable on framesTypes $frameTypes"
    // The unavailable message is logged only when WorkoutStorage.debugEnabled is true.
    if (WorkoutStorage.debugEnabled) {
        Log.w("ActionManager", message)
    }
    return false
}
fun hasAvailableActionFrames(vo: WorkoutVo): Boolean {
    val frameTypes = ListUtils.toList(WorkoutStorage.frameTypes)
    // Duplicate ids count once; e.g. [3, 3, 7] needs at least two map entries.
    val actionCount = vo.actionIdList.toSet().size
    if (vo.actionFramesMap.size >= actionCount) {
        // Every map entry must pass, including entries whose ids are not in actionIdList.
        return vo.actionFramesMap.all { isActionFramesAvailable(it.value, frameTypes) }
    }
    return false
}
