package abtest

import android.util.Range

/**
 * The MET values of the activities whose intensity follows their speed: for the activity with
 * [activityId], each entry gives a speed range and the MET value inside it. An activity that has
 * no entry here uses its own default MET value.
 */
enum class SpeedMetRanges(
    val activityId: Long,
    val metRanges: Array<Pair<Range<Float>, Float>>,
)
