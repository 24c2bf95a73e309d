/*
 * Lists the settings rows and opens a screen for the tapped one. initView builds one SectionGroup
 * with a GeneralItem for each ROWS entry, in list order. Each item is keyed by its view id and
 * titled by its string resource. onItemClicked maps the same ids back to activity classes, so a
 * row added to ROWS also needs a branch there, or tapping it does nothing.
 */
package alvinia.weightloss.loseweight.loseweightapp.activity

import android.content.Intent
import app.async.BaseActivity
import app.ui.binding.SettingBinding
import com.cytevex.widget.setting.view.ContainerView
import settings.widgets.GeneralItem
import settings.widgets.RowListener
import settings.widgets.SectionGroup
import alvinia.weightloss.loseweight.loseweightapp.R
import alvinia.weightloss.loseweight.loseweightapp.view.CommonAppBar

/**
 * The settings list: one row for each settings screen (profile, reminder, language, feedback,
 * privacy policy); a tap opens it.
 */
class SettingsActivity : BaseActivity(), RowListener {

    /**
     * Built on first read with findViewById, which finds nothing before the activity's layout is
     * set, so read it only from initView or later.
     */
    val binding: SettingBinding by lazy {
        SettingBinding(
            findViewById<CommonAppBar>(R.id.commonAppBar),
            findViewById<ContainerView>(R.id.containerView)
        )
    }

    override fun getLayoutId(): Int = R.layout.activity_setting

    override fun initView() {
        binding.appBar.onAppBarClickListener = object : CommonAppBar.OnAppBarClickListener {
            override fun onBackClick() {
                finish()
            }

            override fun onRightTextClick() {
            }
        }
        val group = SectionGroup()
        for ((id, title) in ROWS) {
            group.addItem(GeneralItem(id).apply { titleRes = title })
        }
        binding.containerView.b = arrayListOf(group)
        binding.containerView.c = this
        binding.containerView.b()
    }

    override fun onItemClicked(id: Int) {
        // An id with no branch returns before startActivity; for example, R.id.setting_language
        // starts LanguageActivity.
        val target = when (id) {
            R.id.setting_profile -> MyProfileActivity::class.java
            R.id.setting_reminder -> ReminderActivity::class.java
            R.id.setting_language -> LanguageActivity::class.java
            R.id.setting_feedback -> FeedBackActivity::class.java
            R.id.setting_policy -> MyPolicyActivity::class.java
            else -> return
        }
        startActivity(Intent(this, target))
    }

    override fun onToggled(id: Int, checked: Boolean) {
    }

    private companion object {
        val ROWS = listOf(
            R.id.setting_profile to R.string.my_profile,
            R.id.setting_reminder to R.string.reminder,
            R.id.setting_language to R.string.language_title,
            R.id.setting_feedback to R.string.feedback_or_suggestion,
            R.id.setting_policy to R.string.privacy_policy
        )
    }
}
