/*
 * Extensions on the debug screen's NavHostController. Some run action objects, while others start
 * app activities through IntentUtils from the controller's context.
 */
package app.debug

import alvinia.weightloss.loseweight.loseweightapp.activity.AllHistoryActivity
import alvinia.weightloss.loseweight.loseweightapp.activity.ReminderActivity
import alvinia.weightloss.loseweight.loseweightapp.activity.SettingsActivity
import androidx.navigation.NavHostController
import intents.IntentUtils

// The debug screen's entries that move between its pages or open the app's screens.

fun NavHostController.Home() = NavigateToScreenAction(this).invoke()

/**
 * GuideNavigator and StartGuideResultAction get only the context, while Home and openPlan get the
 * controller itself.
 */
fun NavHostController.openGuide() = GuideNavigator(context).invoke()

fun NavHostController.openPlan() = OpenScreenAction(this).invoke()

fun NavHostController.openResult() = StartGuideResultAction(context).invoke()

/**
 * The three activity openers differ only in their target class.
 */
fun NavHostController.openSettings() = context.startActivity(IntentUtils.createIntent(context, SettingsActivity::class.java))

fun NavHostController.openHistory() = context.startActivity(IntentUtils.createIntent(context, AllHistoryActivity::class.java))

fun NavHostController.openReminder() = context.startActivity(IntentUtils.createIntent(context, ReminderActivity::class.java))
