/*
 * Reads the user's plans from one JSON string in shared preferences and decodes it with Gson on
 * every call; getPlan is a lookup in that fresh decode.
 */
package app.plan

import androidx.core.util.action.extensions.`MyPlanDataHelper$getMyTrainingPlansMap$1`
import androidx.datastore.preferences.protobuf.k1_2
import androidx.lifecycle.data.vo.MyTrainingPlan
import com.google.gson.Gson

/** The user's own training plans (negative plan ids), kept as JSON in the "my_training_plans" preferences. */
object TrainingPlanStore {
    private const val PREFS = "my_training_plans"
    private const val KEY = "plans"

    @JvmStatic
    fun getPlans(): Map<Long, MyTrainingPlan> {
        val json = k1_2.t().getSharedPreferences(PREFS, 0).getString(KEY, null) ?: return emptyMap()
        // A missing key, a null decode or any parse exception all give an empty map, so callers
        // never get null.
        return try {
            Gson().fromJson<Map<Long, MyTrainingPlan>>(json, `MyPlanDataHelper$getMyTrainingPlansMap$1`().type) ?: emptyMap()
        } catch (e: Exception) {
            emptyMap()
        }
    }

    @JvmStatic
    fun getPlan(planId: Long): MyTrainingPlan? = getPlans()[planId]
}
