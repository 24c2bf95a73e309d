package parser

import androidx.lifecycle.data.vo.ActionListVo
import androidx.lifecycle.data.vo.DayVo
import org.json.JSONArray
import org.json.JSONObject

/**
 * Reads a plan's days from its JSON file: either an array of days or an object holding them under
 * "days". A day is {"name": "1", "dayList": [action, …]}; an action is
 * {"actionId": 1, "time": 30, "unit": "s", "rest": 10, "srcActionId": 1}.
 */
object DayParser {
    @JvmStatic
    fun parse(json: String): ArrayList<DayVo> {
        val text = json.trim()
        val days = if (text.startsWith("[")) JSONArray(text) else JSONObject(text).optJSONArray("days") ?: JSONArray()
        val result = ArrayList<DayVo>(days.length())
        for (i in 0 until days.length()) {
            val obj = days.getJSONObject(i)
            val day = DayVo()
            day.name = obj.optString("name", (i + 1).toString())
            val actions = obj.optJSONArray("dayList") ?: JSONArray()
            day.dayList = ArrayList<ActionListVo>(actions.length()).apply {
                for (j in 0 until actions.length()) {
                    val a = actions.getJSONObject(j)
                    add(ActionListVo().also {
                        it.actionId = a.optInt("actionId")
                        it.srcActionId = a.optInt("srcActionId", it.actionId)
                        it.time = a.optInt("time")
                        it.rest = a.optInt("rest")
                        it.unit = a.optString("unit", "s")
                    })
                }
            }
            result.add(day)
        }
        return result
    }
}
