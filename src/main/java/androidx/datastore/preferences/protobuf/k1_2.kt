package androidx.datastore.preferences.protobuf

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import tf.HealthStoreHelper
import weight.WeightRepository
import java.math.BigDecimal
import java.util.Calendar
import java.util.Locale

/**
 * The app's merged helpers: the application context, the user's body data (weights are stored in
 * pounds, heights in centimetres, in the health store), unit conversions and small formatters.
 */
object k1_2 {
    private const val LB_PER_KG = 2.2046226218
    private const val CM_PER_INCH = 2.54
    private const val KEY_WEIGHT = "last_input_weight"
    private const val KEY_GOAL_WEIGHT = "weight_goal"
    private const val KEY_HEIGHT = "last_input_height"
    private const val KEY_WEIGHT_UNIT = "weight_unit"
    private const val KEY_HEIGHT_UNIT = "height_unit"
    private const val KEY_WEIGHT_TIME = "weight_last_modified_time"
    private const val TIME_SUFFIX = "_updated_at"

    /** The application, set when it starts. */
    @JvmField
    var d: Context? = null

    /** The application context. */
    @JvmStatic
    @SuppressLint("PrivateApi")
    fun t(): Context {
        d?.let { return it }
        // Before the application has set itself, the process's current application stands in.
        val app = Class.forName("android.app.ActivityThread")
            .getMethod("currentApplication").invoke(null) as Context
        d = app
        return app
    }

    /** Finds a direct or nested child of rootView by id (the root itself is not matched). */
    @JvmStatic
    fun <T : View> r(rootView: View, id: Int): T? {
        if (rootView !is ViewGroup) return null
        for (i in 0 until rootView.childCount) {
            val found = rootView.getChildAt(i).findViewById<T>(id)
            if (found != null) return found
        }
        return null
    }

    @JvmStatic
    fun y(context: Context, packageName: String): PackageInfo? = try {
        context.packageManager.getPackageInfo(packageName, 0)
    } catch (e: PackageManager.NameNotFoundException) {
        null
    }

    /** The app's version name, "" when unknown. */
    @JvmStatic
    fun A(context: Context): String = y(context, context.packageName)?.versionName ?: ""

    /** True when the layout runs right to left. */
    @JvmStatic
    fun G(context: Context): Boolean =
        context.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL

    /** Loads the stored units and body data once, so that later reads find them ready. */
    @JvmStatic
    fun M() {
        D()
        u()
        w()
        v()
    }

    // ---- body data ----

    /** Current weight, in pounds; 0 when none is stored. */
    @JvmStatic
    fun w(): Float = HealthStoreHelper.readFloatData(KEY_WEIGHT, 0f)

    /** Goal weight, in pounds; 0 when none is stored. */
    @JvmStatic
    fun B(): Float = HealthStoreHelper.readFloatData(KEY_GOAL_WEIGHT, 0f)

    /** Height, in centimetres; 0 when none is stored. */
    @JvmStatic
    fun v(): Float = HealthStoreHelper.readFloatData(KEY_HEIGHT, 0f)

    @JvmStatic
    fun N(heightCm: Float) {
        HealthStoreHelper.saveSyncFloatData(KEY_HEIGHT, heightCm, true)
    }

    /** When the current weight was last changed; 0 when never. */
    @JvmStatic
    fun x(): Long = HealthStoreHelper.readLongData(0L, KEY_WEIGHT_TIME)

    /** Records a weight in pounds for the day of time. */
    @JvmStatic
    fun Q(weightLb: Number, time: Long) {
        val day = Calendar.getInstance()
        day.timeInMillis = time
        day[Calendar.HOUR_OF_DAY] = 0
        day[Calendar.MINUTE] = 0
        day[Calendar.SECOND] = 0
        day[Calendar.MILLISECOND] = 0
        WeightRepository.storeWeight(weightLb.toDouble(), day.timeInMillis, time)
    }

    /** Weight unit: 1 kilograms, 0 pounds. */
    @JvmStatic
    fun D(): Int = HealthStoreHelper.readIntData(0, KEY_WEIGHT_UNIT)

    /** Sets the weight unit (1 kilograms, 0 pounds). */
    @JvmStatic
    fun S(unit: Int) {
        HealthStoreHelper.saveSyncIntData(KEY_WEIGHT_UNIT, unit, true)
    }

    /** Sets the weight unit that a choice (the guide, the country) gives. */
    @JvmStatic
    fun R(unit: Int) {
        HealthStoreHelper.saveSyncIntData(KEY_WEIGHT_UNIT, unit, true)
    }

    /** Height unit: 0 centimetres, 3 feet and inches. */
    @JvmStatic
    fun u(): Int = HealthStoreHelper.readIntData(0, KEY_HEIGHT_UNIT)

    /** Marks the weight unit (true) or the height unit (false) as changed now. */
    @JvmStatic
    fun K(weightUnit: Boolean) {
        val key = if (weightUnit) KEY_WEIGHT_UNIT else KEY_HEIGHT_UNIT
        HealthStoreHelper.saveSyncLongData(false, key + TIME_SUFFIX, System.currentTimeMillis())
    }

    /** A stored value with its modification time. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> z(default: T, key: String): Pair<T, Long> {
        val value: kotlin.Any? = when (default) {
            is Float -> HealthStoreHelper.readFloatData(key, default)
            is Int -> HealthStoreHelper.readIntData(default, key)
            is Long -> HealthStoreHelper.readLongData(default, key)
            is Boolean -> HealthStoreHelper.readBooleanData(key, default)
            is String -> HealthStoreHelper.readStringData(key, default)
            else -> default
        }
        return Pair(value as T, HealthStoreHelper.readLongData(0L, key + TIME_SUFFIX))
    }

    /** Stores a value with its modification time, as z reads them. */
    @JvmStatic
    fun P(key: String, item: Pair<*, Long>) {
        when (val value = item.first) {
            is Float -> HealthStoreHelper.saveSyncFloatData(key, value, false)
            is Int -> HealthStoreHelper.saveSyncIntData(key, value, false)
            is Long -> HealthStoreHelper.saveSyncLongData(false, key, value)
            else -> return
        }
        HealthStoreHelper.saveSyncLongData(false, key + TIME_SUFFIX, item.second)
    }

    /** The current weight in the user's unit, as text. */
    @JvmStatic
    fun C(): String = String.format(Locale.US, "%.1f", g(w()))

    // ---- conversions ----

    /** Kilograms to pounds. */
    @JvmStatic
    fun e(kg: Number): Double = kg.toDouble() * LB_PER_KG

    /** Pounds to kilograms. */
    @JvmStatic
    fun f(lb: Number): Double = lb.toDouble() / LB_PER_KG

    /** A stored weight (pounds) in the given unit: 1 kilograms, otherwise pounds. */
    @JvmStatic
    fun h(unit: Int, weightLb: Number): Double = if (unit == 1) f(weightLb) else weightLb.toDouble()

    /** A stored weight (pounds) in the user's unit. */
    @JvmStatic
    fun g(weightLb: Number): Double = h(D(), weightLb)

    /** Centimetres to inches. */
    @JvmStatic
    fun d(cm: Number): Double = cm.toDouble() / CM_PER_INCH

    /** Inches to whole feet and the inches left over. */
    @JvmStatic
    fun F(inches: Float): Pair<Int, Double> {
        val feet = (inches / 12).toInt()
        return Pair(feet, inches.toDouble() - feet * 12)
    }

    // ---- formatting ----

    /** A number without trailing zeros, e.g. 1.50 gives "1.5". */
    @JvmStatic
    fun T(value: Number): String =
        BigDecimal(value.toString()).stripTrailingZeros().toPlainString()

    /** Seconds as m:ss, e.g. 75 gives "01:15". */
    @JvmStatic
    fun s(seconds: Int): String =
        String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60)

    /** An empty element that only takes the room modifier gives it. */
    @Composable
    @JvmStatic
    fun i(modifier: Modifier) {
        Spacer(modifier)
    }
}
