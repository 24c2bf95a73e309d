package alvinia.weightloss.loseweight.loseweightapp.guide

import abtest.ABTestHelper
import ads.LanguageNativeAd
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.activity.t_2
import androidx.appcompat.property.a_2
import androidx.compose.ui.platform.ComposeView
import androidx.datastore.preferences.protobuf.k1_2
import app.bmi.ui.BaseGuideActivity
import com.airbnb.lottie.LottieAnimationView
import databinding.ActivityGuideLanguageBinding
import label.LabelUtils
import app.locale.SupportedLanguages
import monitor.ActivityMonitor
import observer.ActivityObserver
import support.RemoteConfig
import theme.AppTheme
import util.ActivityViewUtils
import alvinia.weightloss.loseweight.loseweightapp.R
import alvinia.weightloss.loseweight.loseweightapp.helper.AppForegroundWatcher
import alvinia.weightloss.loseweight.loseweightapp.view.LanguageListView
import alvinia.weightloss.loseweight.loseweightapp.view.StatusBarView
import alvinia.weightloss.loseweight.loseweightapp.view.roundview.DJRoundClipFrameLayout
import java.util.Locale

class GuideLanguageActivity : BaseGuideActivity() {

    // Binds the views of the content root; throws naming the first missing view.
    class ViewBindingFactory : (ComponentActivity) -> ActivityGuideLanguageBinding {

        override fun invoke(activity: ComponentActivity): ActivityGuideLanguageBinding {
            val root = ActivityViewUtils.findRootView(activity)
            var missingId = R.id.ad_card
            val adCard = k1_2.r(root, R.id.ad_card) as DJRoundClipFrameLayout?
            if (adCard != null) {
                missingId = R.id.ad_layout
                val adLayout = k1_2.r(root, R.id.ad_layout) as FrameLayout?
                if (adLayout != null) {
                    missingId = R.id.ad_loading_view
                    val adLoadingView = k1_2.r(root, R.id.ad_loading_view) as LottieAnimationView?
                    if (adLoadingView != null) {
                        missingId = R.id.appBar
                        val appBar = k1_2.r(root, R.id.appBar) as ComposeView?
                        if (appBar != null) {
                            missingId = R.id.languageListView
                            val languageListView = k1_2.r(root, R.id.languageListView) as LanguageListView?
                            if (languageListView != null) {
                                missingId = R.id.statusView
                                if ((k1_2.r(root, R.id.statusView) as StatusBarView?) != null) {
                                    return ActivityGuideLanguageBinding(adCard, adLayout, adLoadingView, appBar, languageListView)
                                }
                            }
                        }
                    }
                }
            }
            val resourceName = root.resources.getResourceName(missingId)
            throw NullPointerException(t_2.n("", "") + resourceName)

        }

    }

    val binding: ActivityGuideLanguageBinding by a_2(ViewBindingFactory())

    private var selectedPosition = -1

    @JvmField var resumed = false

    var isChangingLanguage = false

    private var maxPosition = 18

    override fun getLayoutId(): Int {
        return R.layout.activity_guide_language
    }

    override val adFrame: FrameLayout get() {
        return binding.adLayout
    }

    override val adView: View get() {
        return binding.adCard
    }

    override val adLottieView: LottieAnimationView get() {
        return binding.adLoadingView
    }

    override fun setupSystemBars() {
        ActivityViewUtils.setTransparentStatusBar(this)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        if (RemoteConfig.getString(t_2.n("", ""), t_2.n("", "")) == t_2.n("", "")) {
            LanguageNativeAd.loadAd(this)
        }

        t_2.j(this, t_2.n("", ""), t_2.n("", "") + LabelUtils.labelForFlag(ABTestHelper.isAbTestEnabled(this)))
        t_2.h(this, t_2.n("", ""), t_2.n("", "") + LabelUtils.labelForFlag(ABTestHelper.isAbTestEnabled(this)))
        binding.appBar.setContent {
            AppTheme {
                GuideLanguageContent(this@GuideLanguageActivity)
            }
        }
        binding.languageListView.setOnItemClickListener(object : LanguageListView.OnLanguageClickListener {

            override fun onLanguageClick(position: Int, locale: Locale) {
                selectedPosition = position + 2
                val adapter = binding.languageListView.adapter
                adapter.currentLocale = locale
                adapter.selectedIndex = position
                adapter.notifyDataSetChanged()
            }

        })
        ActivityObserver.register(this)
        ActivityMonitor.register(this)
        val languages = SupportedLanguages.pending
        maxPosition = languages.size - 1
        binding.languageListView.updateLanguages(languages)
    }

    override fun navigateAfterGuide() {
        AppForegroundWatcher.showResumeNotification()
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == RESULT_OK) {
            finish()
        } else if (resultCode == RESULT_CANCELED) {
            LanguageNativeAd.destroyAd(this)
            if (RemoteConfig.getString(t_2.n("", ""), t_2.n("", "")) == t_2.n("", "")) {
                LanguageNativeAd.loadAd(this)
            }

            if (selectedPosition > 0) {
                if (selectedPosition > maxPosition) {
                    selectedPosition = maxPosition
                }
                binding.languageListView.scrollToPosition(selectedPosition)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (!resumed) {
            resumed = true
        }
    }

}
