package app.debug

import androidx.activity.t_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import app.reminder.ReminderNotifier

@Composable
internal fun GuideScreen() {
    t_2.n("", "")
    t_2.n(
        "",
        ""
    )
    val context = LocalContext.current
    DebugCard(
        t_2.n("", "")
    ) {
        val phrases = ReminderNotifier.getRandomReminderTexts(context)
        // One entry for each of the first 14 reminder texts.
        for (i in 0 until 14) {
            val phrase = phrases[i]
            SettingsItem(phrase) {
                ReminderNotifier.showReminderNotification(context, phrase)
            }
        }
        val appName = context.getString(alvinia.weightloss.loseweight.loseweightapp.R.string.app_name)
        SettingsItem(
            androidx.compose.ui.res.stringResource(
                alvinia.weightloss.loseweight.loseweightapp.R.string.start_workout,
                appName
            )
        ) {
            ReminderNotifier.showStartWorkoutNotification(context)
        }
    }
}
