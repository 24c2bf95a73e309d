package androidx.core.util.action.extensions

import android.content.Context
import android.content.SharedPreferences
import androidx.datastore.preferences.protobuf.k1_2
import androidx.lifecycle.data.vo.ActionListVo
import com.google.gson.Gson

/**
 * The user's edits of one day of a plan: the day's action list as Gson JSON under
 * "plan_actions" and its save time under "update_time", in preferences of their own.
 */
class EditedWorkoutPlanSp(private val planId: Long, private val day: Int) {
    private val prefs: SharedPreferences by lazy {
        k1_2.t().getSharedPreferences("edited_plan_${planId}_$day", Context.MODE_PRIVATE)
    }

    fun sp(): SharedPreferences = prefs

    fun b(): SharedPreferences = prefs

    /** The edited action list, or null when the day was never edited or can't be read. */
    fun a(): List<ActionListVo>? {
        val json = prefs.getString("plan_actions", null)
        if (json.isNullOrEmpty()) return null
        return try {
            Gson().fromJson<List<ActionListVo>>(json, `MyPlanActionsSp$getPlanActions$1`().type)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
