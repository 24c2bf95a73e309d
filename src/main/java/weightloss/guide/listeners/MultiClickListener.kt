package weightloss.guide.listeners

import android.text.method.PasswordTransformationMethod
import android.view.View
import app.account.view.AccountSettingsView
import app.plan.TodayFragment
import app.settings.SettingsBaseFragment
import app.tts.TtsHelper
import guide.CourseComparator as TtsNotFoundStep1Fragment
import app.tts.guide.TtsNotFoundStep2WaitingFragment
import alvinia.weightloss.loseweight.loseweightapp.guide.GuideActivity

class MultiClickListener(private val target: Any, private val type: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (type) {
            0 -> {
                val holder = target as PasswordToggleHolder
                holder.passwordField?.let { field ->
                    val cursorPos = field.selectionEnd
                    if (field.transformationMethod is PasswordTransformationMethod) {
                        field.transformationMethod = null
                    } else {
                        field.transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                    if (cursorPos >= 0) {
                        field.setSelection(cursorPos)
                    }
                    holder.refresh()
                }
            }
            1 -> {
                val fragment = target as TtsNotFoundStep1Fragment
                fragment.getTtsActivity()?.let {
                    it.currentStep = activity.StepIndexer.WAITING_SECOND
                    it.showCurrentPage()
                }
            }
            2 -> {
                val fragment = target as TtsNotFoundStep2WaitingFragment
                fragment.getTtsActivity()?.let {
                    TtsHelper.openTtsSettings(it)
                    it.currentStep = activity.StepIndexer.SELECT_ENGINE
                    it.showCurrentPage()
                }
            }
            3 -> {
                val fragment = target as SettingsBaseFragment
                fragment.dismissInternal()
                fragment.hostActivity?.finish()
            }
            4 -> {
                val fragment = target as TodayFragment
                fragment.forEachStatView(TodayFragment.ItemReleaseAction)
            }
            5 -> {
                val activity = target as GuideActivity
                activity.navigateAfterGuide()
            }
            else -> {
                (target as AccountSettingsView).showSignInDialog()
            }
        }
    }
}
