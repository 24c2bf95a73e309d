package app.debug

import abtest.RatingDialogHost
import alvinia.weightloss.loseweight.loseweightapp.activity.AllHistoryActivity
import alvinia.weightloss.loseweight.loseweightapp.doaction.DoActionActivity
import android.app.Activity
import android.content.Context
import androidx.compose.runtime.mutableStateOf
import app.datastore.GuideStore
import app.datastore.SettingsStore
import app.reminder.ReminderNotifier
import intents.IntentUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/** What the debug screen's entries do outside its own pages: its stored switches and the app screens it opens. */
object DebugActions {

    suspend fun saveCollectItems(context: Context, checked: Boolean) = saveBooleanState(context, checked)

    suspend fun loadCollectItems(context: Context): Boolean {
        val state = mutableStateOf(false)
        coroutineScope { launch(block = DebugFlagReader(context, state, null) as suspend CoroutineScope.() -> Unit) }
        return state.value
    }

    /** The app's rating prompt, shown only if it was never shown. */
    fun showDialog(context: Context) {
        val activity = context as? Activity ?: return
        RatingDialogHost(activity).checkOnResume(activity)
    }

    /** The rating prompt again: forgets that it was shown, then shows it. */
    fun showRating(context: Context) {
        context.getSharedPreferences("rating_sp", Context.MODE_PRIVATE).edit().putBoolean("rating_shown", false).apply()
        showDialog(context)
    }

    fun showReminder(context: Context) = ReminderNotifier.showStartWorkoutNotification(context)

    /** Marks the guide not done, so the next start runs it again. */
    suspend fun resetProgress() {
        GuideStore.isGuideCompleted = false
    }

    fun openWorkout(context: Context) {
        context.startActivity(IntentUtils.createIntent(context, DoActionActivity::class.java))
    }

    /** The user's report: the workout records. */
    fun openReport(context: Context) {
        context.startActivity(IntentUtils.createIntent(context, AllHistoryActivity::class.java))
    }

    fun openStore(context: Context) = OpenIapAction(context).invoke()

    /** Clears the pending tip after a workout (-1 marks it shown). */
    fun resetTips() {
        CoroutineScope(Dispatchers.IO).launch { SettingsStore.lastVersion.emit(-1) }
    }
}

/** Stores the "debug open" switch in debug_sp, where the workout and the purchase screens read it. */
suspend fun saveBooleanState(context: Context, value: Boolean) = coroutineScope {
    launch(block = DebugFlagWriter(context, null, value) as suspend CoroutineScope.() -> Unit)
}
