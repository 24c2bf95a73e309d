package alvinia.weightloss.loseweight.loseweightapp.guide

import alarm.ReminderSaver
import alarm.ReminderScheduler
import android.content.Context
import androidx.activity.t_2
import androidx.lifecycle.lifecycleScope
import com.android.utils.reminder.ReminderItem
import app.iap.ConfigReader
import app.ui.binding.GuideReminderBinding
import app.bmi.ui.GuideComposables
import app.bmi.ui.GuideReminderStateFlowCollector
import app.bmi.ui.ScreenState
import app.helper.AppUtils
import kotlinx.coroutines.launch
import app.reminder.ReminderNotifier
import storage.ReminderStorage
import theme.ComposeDialog as MainLayout
import alvinia.weightloss.loseweight.loseweightapp.R

class GuideReminderFragment : BaseGuideFragment() {

    val binding: GuideReminderBinding by androidx.appcompat.property.b_2(ReminderBinder())

    override fun getLayoutId(): Int {
        return R.layout.fragment_guide_reminder
    }

    override fun getStepNumber(): Int {
        return pageIndex
    }

    override fun initContent() {
        binding.topCompose.setContent(GuideComposables.dialogLambda)
        binding.bottomCompose.setContent {
            MainLayout {
                GuideSecondContent(
                    title = getString(R.string.setup_your_daily_reminder),
                    areaName = R.string.lose_overhead,
                    image = R.drawable.ic_area_overhead,
                    currentScreenId = getStepNumber()
                )
            }
        }

        // start collect to user data
        lifecycleScope.launch {
            viewModel.state.collect(
                GuideReminderStateFlowCollector<ScreenState>(ReminderEnabledCollector(this@GuideReminderFragment))
            )
        }
    }

    override fun sendFeedbackEmail() {
        val informationFlag = viewModel.state.value.labels

        if (!informationFlag.enabled) {
            val time = binding.reminderPicker.getTime()
            val reminder = ReminderItem(time.hour, time.minute)
            val existing = ReminderStorage.loadReminders(requireActivity(), true).firstOrNull {
                it.hour == reminder.hour && it.minute == reminder.minute
            }
            // Only add the reminder if none exists at the same time
            if (existing == null) {
                val context: Context = requireActivity()
                t_2.n("", "")
                val applicationContext = context.applicationContext
                val list = ReminderStorage.loadReminders(applicationContext, true)
                list.add(reminder)
                list.sortWith(compareBy<ReminderItem>({ it.hour }, { it.minute }))
                ReminderSaver.saveReminders(applicationContext, list)
                ReminderScheduler.scheduleAll(applicationContext)
                list.indexOf(reminder)
            }
        }

        val activity = requireActivity()
        val eventName = t_2.n("", "")
        val prefix = t_2.n("", "")
        val configValue = ConfigReader.getConfigValue(
            t_2.n("", ""),
            t_2.n("", "")
        )
        t_2.j(
            activity,
            eventName,
            prefix +
                AppUtils.labelForFlag(configValue == t_2.n("", "")) +
                t_2.n("", "") +
                if (!informationFlag.enabled) t_2.n("", "") else t_2.n("", "")
        )
    }

    override fun getTitleText(): String {
        return t_2.n("", "")
    }

    override fun isAreaSelected(): Boolean {
        return true
    }

    companion object {
        var pageIndex = 6
    }
}
