package storage

import android.content.Context
import com.android.utils.reminder.ReminderItem
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * The user's workout reminders, kept as JSON under "reminders" in the "reminder_sp" preferences
 * (the data that the sync reads and merges).
 */
object ReminderStorage {
    private const val PREFS = "reminder_sp"
    private const val KEY = "reminders"

    /** The stored reminders; with [includeOff] also those that are switched off. */
    @JvmStatic
    fun loadReminders(context: Context, includeOff: Boolean): ArrayList<ReminderItem> {
        val json = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY, "")
        if (json.isNullOrEmpty()) return ArrayList()
        val list: ArrayList<ReminderItem> = try {
            Gson().fromJson(json, object : TypeToken<ArrayList<ReminderItem>>() {}.type) ?: ArrayList()
        } catch (e: Exception) {
            e.printStackTrace()
            ArrayList()
        }
        if (!includeOff) list.retainAll { it.isSelected }
        return list
    }

    @JvmStatic
    fun getReminders(context: Context, includeOff: Boolean): ArrayList<ReminderItem> = loadReminders(context, includeOff)

    /** Stores [reminders] in place of those stored before. */
    @JvmStatic
    fun save(context: Context, reminders: List<ReminderItem>) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
            .putString(KEY, Gson().toJson(reminders))
            .apply()
    }

    @JvmStatic
    fun saveReminders(context: Context, reminders: List<ReminderItem>) = save(context, reminders)
}
