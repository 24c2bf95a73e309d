/*
 * Stores a per-id boolean map as one JSON object string in a string preference. Reads take the
 * current value with first() and parse it, and writes parse, update and emit the whole string
 * back.
 */
package app.datastore

import androidx.activity.t_2
import app.delegates.PrefDelegates
import app.delegates.ValueCodec
import app.prefs.BaseValueHolder
import kotlinx.coroutines.flow.first
import org.json.JSONObject

object RewardStore : BaseValueHolder<RewardStore>() {

    override fun storeName(): String = t_2.n("", "")

    //{id:true, id2:true, ...}
    private val rewards by PrefDelegates.string(t_2.n("", ""), "", ValueCodec)

    /**
     * Returns false for an empty string, unparsable JSON or a missing key (optBoolean's default),
     * so {"7":true} gives true for 7 and false for 8.
     */
    suspend fun hasRewarded(id: Long): Boolean {
        val rewardsJson = rewards.first()
        if (rewardsJson.isEmpty()) {
            return false
        }
        return try {
            val rewardsObj = JSONObject(rewardsJson)
            rewardsObj.optBoolean(id.toString())
        }catch (e: Exception) {
            false
        }
    }

    suspend fun setReward(id: Long, hasReward: Boolean) {
        try {
            val rewardsJson = rewards.first()
            val rewardsObj = if (rewardsJson.isEmpty()) {
                JSONObject()
            } else {
                JSONObject(rewardsJson)
            }

            // Replaces any existing entry for this id, and false is stored as an explicit value,
            // not removed.
            rewardsObj.put(id.toString(), hasReward)

            rewards.emit(rewardsObj.toString())
        }catch (e: Exception) {
            // A failed parse or emit is only printed, so the stored string is left as it was.
            e.printStackTrace()
        }
    }

}
