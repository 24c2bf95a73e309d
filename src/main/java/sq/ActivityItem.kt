package sq

import java.io.Serializable
import kotlin.math.roundToInt

/**
 * One logged activity as the editing screens handle it: which activity it is ([id], [name]), which
 * input cards it shows, the values that those cards fill in, and the plan fields that a workout
 * record copies to and from it.
 */
class ActivityItem(
    var id: Long = 0L,
    var name: String = "",
    var time: Long = 0L,
    var repeatCount: Int = 0,
    var volume: Double = 0.0,
    var intensity: Int = 0,
    var duration: Int = 0,
    var groupCode: Int = 0,
    var sessionCount: Int = 0,
    var rank: Int = 0,
    var ratio: Float = 0f,
    var category: Int = -1,
    var lengthMillis: Long = 0L,
    var pro: Boolean = false,
    var visible: Boolean = true,
    var recommended: Boolean = false,
    var beta: Boolean = false,
    var updatedAt: Long = 0L,
) : Serializable {
    /** Which input cards the editing screens show for this activity. */
    var showDuration: Boolean = true
    var showWeightUnit: Boolean = true
    var showWeight: Boolean = true

    /** Values filled in by the input cards. */
    var count: Int = 0
    var weight: Double = 0.0
    var weightUnit: Int = 0
    /** The calories, kept in [volume], the name that a workout record copies them under. */
    var calories: Int
        get() = volume.roundToInt()
        set(value) {
            volume = value.toDouble()
        }
    var inputMode: Int = 0
    var steps: Int = 0
    var distance: Double = 0.0
    var distanceUnit: Int = -1
    var unitKey: Int = 0

    /** Whether the calories card keeps its typed value only (no estimate, no mode switch). */
    var locked: Boolean = false

    /** The icon that the select list shows (0 for none). */
    var icon: Int = 0

    /** The MET value used to estimate calories when no other value is found: the activity's [ratio]. */
    var defaultValue: Float
        get() = ratio
        set(value) {
            ratio = value
        }

    /** When the activity took place and how long it lasted, in milliseconds. */
    var timestamp: Long = 0L
    var durationMillis: Long = 0L

    /** Whether the calories were filled in. */
    val isValid: Boolean
        get() = calories > 0

    fun hasDistance(): Boolean = distanceUnit >= 0

    companion object {
        private const val serialVersionUID = 1L
    }
}
