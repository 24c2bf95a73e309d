package weightloss.guide.listeners

import android.view.View
import androidx.activity.t_2
import androidx.datastore.preferences.protobuf.k1_2
import app.account.view.AccountSettingsView
import app.peltatro.PeltaTroDialog
import app.health.HealthStoreHelper
import app.helper.AppUtils
import app.iap.ConfigReader
import app.plan.TodayFragment
import guide.GuideComposeFragment as TtsNotFoundStepFragment
import alvinia.weightloss.loseweight.loseweightapp.guide.ChooseFocusAreaFragment
import alvinia.weightloss.loseweight.loseweightapp.guide.GuideActivity
import alvinia.weightloss.loseweight.loseweightapp.guide.GuideTargetWeightFragment
import alvinia.weightloss.loseweight.loseweightapp.guide.GuideChoosePlanFragment
import alvinia.weightloss.loseweight.loseweightapp.guide.GuideCurrentWeightFragment
import alvinia.weightloss.loseweight.loseweightapp.guide.GuideFragment
import alvinia.weightloss.loseweight.loseweightapp.guide.GuideHeightFragment
import alvinia.weightloss.loseweight.loseweightapp.guide.GuideReminderFragment

class GuideClickListener(private val target: Any, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                val calc = target as DayCalc
                calc.handleClick()
            }
            1 -> {
                val fragment = target as TtsNotFoundStepFragment
                val activity = fragment.getTtsActivity()
                if (activity != null) activity.openStoreListing()
            }
            2 -> {
                val dialog = target as PeltaTroDialog
                val picker = dialog.weightRuler!!
                if (dialog.weightMetric) {
                    HealthStoreHelper.saveSyncFloatData("weight_goal", k1_2.e(picker.selectedValue).toFloat(), true)
                } else {
                    HealthStoreHelper.saveSyncFloatData("weight_goal", picker.selectedValue, true)
                }
                dialog.dismiss()
            }
            3 -> {
                val fragment = target as TodayFragment
                fragment.forEachStatView(TodayFragment.ItemResetAction)
            }
            4 -> {
                val activity = target as GuideActivity
                val index = activity.viewModel.uiState.value.columns
                if (index < activity.pages.size) {
                    // Logs which page was showing when the guide was left
                    when (activity.pages[index]) {
                        is ChooseFocusAreaFragment -> {
                            val eventName = t_2.n("", "")
                            val prefix = t_2.n("", "")
                            t_2.n("", "")
                            val flag = ConfigReader.getString(t_2.n("", ""),
                                t_2.n("", ""))
                            t_2.j(activity, eventName,
                                prefix + AppUtils.labelForFlag(flag == t_2.n("", "")))
                        }
                        is GuideTargetWeightFragment -> {
                            val eventName = t_2.n("", "")
                            val prefix = t_2.n("", "")
                            t_2.n("", "")
                            val flag = ConfigReader.getString(t_2.n("", ""),
                                t_2.n("", ""))
                            t_2.j(activity, eventName,
                                prefix + AppUtils.labelForFlag(flag == t_2.n("", "")))
                        }
                        is GuideChoosePlanFragment -> {
                            val eventName = t_2.n("", "")
                            val prefix = t_2.n("", "")
                            t_2.n("", "")
                            val flag = ConfigReader.getString(t_2.n("", ""),
                                t_2.n("", ""))
                            t_2.j(activity, eventName,
                                prefix + AppUtils.labelForFlag(flag == t_2.n("", "")))
                        }
                        is GuideCurrentWeightFragment -> {
                            val eventName = t_2.n("", "")
                            val prefix = t_2.n("", "")
                            t_2.n("", "")
                            val flag = ConfigReader.getString(t_2.n("", ""),
                                t_2.n("", ""))
                            t_2.j(activity, eventName,
                                prefix + AppUtils.labelForFlag(flag == t_2.n("", "")))
                        }
                        is GuideFragment -> {
                            val eventName = t_2.n("", "")
                            val prefix = t_2.n("", "")
                            t_2.n("", "")
                            val flag = ConfigReader.getString(t_2.n("", ""),
                                t_2.n("", ""))
                            t_2.j(activity, eventName,
                                prefix + AppUtils.labelForFlag(flag == t_2.n("", "")))
                        }
                        is GuideHeightFragment -> {
                            val eventName = t_2.n("", "")
                            val prefix = t_2.n("", "")
                            t_2.n("", "")
                            val flag = ConfigReader.getString(t_2.n("", ""),
                                t_2.n("", ""))
                            t_2.j(activity, eventName,
                                prefix + AppUtils.labelForFlag(flag == t_2.n("", "")))
                        }
                        is GuideReminderFragment -> {
                            val eventName = t_2.n("", "")
                            val prefix = t_2.n("", "")
                            t_2.n("", "")
                            val flag = ConfigReader.getString(t_2.n("", ""),
                                t_2.n("", ""))
                            t_2.j(activity, eventName,
                                prefix + AppUtils.labelForFlag(flag == t_2.n("", "")))
                        }
                    }
                }
                activity.onSkipInternal()
            }
            else -> {
                (target as AccountSettingsView).showSignInDialog()
            }
        }
    }
}
