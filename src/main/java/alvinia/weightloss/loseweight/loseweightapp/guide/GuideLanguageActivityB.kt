package alvinia.weightloss.loseweight.loseweightapp.guide

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.activity.t_2
import androidx.appcompat.property.a_2
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.datastore.preferences.protobuf.k1_2
import app.bmi.ui.BaseGuideActivity
import click.SafeClickListener
import com.airbnb.lottie.LottieAnimationView
import databinding.ActivityGuideLanguageBBinding
import guard.ActivityGuard
import integrity.SignatureChecker
import language.LanguageSettings
import app.locale.SupportedLanguages
import localeutil.LocaleHolder
import playbottom.GuidePlayBottomHelper
import speech.SpeechConfig
import speech.SpeechManager
import state.GuideState
import app.iap.IapManager
import util.ActivityViewUtils
import alvinia.weightloss.loseweight.loseweightapp.R
import alvinia.weightloss.loseweight.loseweightapp.helper.AppForegroundWatcher
import alvinia.weightloss.loseweight.loseweightapp.view.LanguageListView
import alvinia.weightloss.loseweight.loseweightapp.view.StatusBarView
import java.util.Locale

class GuideLanguageActivityB : BaseGuideActivity() {

    // Binds the views of the content root; throws naming the first missing view.
    class ViewBindingFactoryB : (ComponentActivity) -> ActivityGuideLanguageBBinding {
        override fun invoke(activity: ComponentActivity): ActivityGuideLanguageBBinding {
            val root = ActivityViewUtils.findRootView(activity)
            var missingId = R.id.ad_card
            val adCard = k1_2.r(root, R.id.ad_card) as CardView?
            if (adCard != null) {
                missingId = R.id.ad_layout
                val adLayout = k1_2.r(root, R.id.ad_layout) as FrameLayout?
                if (adLayout != null) {
                    missingId = R.id.ad_loading_view
                    val adLoadingView = k1_2.r(root, R.id.ad_loading_view) as LottieAnimationView?
                    if (adLoadingView != null) {
                        missingId = R.id.goView
                        val goView = k1_2.r(root, R.id.goView) as TextView?
                        if (goView != null) {
                            missingId = R.id.languageListView
                            val languageListView = k1_2.r(root, R.id.languageListView) as LanguageListView?
                            if (languageListView != null) {
                                missingId = R.id.statusView
                                if ((k1_2.r(root, R.id.statusView) as StatusBarView?) != null) {
                                    missingId = R.id.titleView
                                    if ((k1_2.r(root, R.id.titleView) as AppCompatTextView?) != null) {
                                        return ActivityGuideLanguageBBinding(adCard, adLayout, adLoadingView, goView, languageListView)
                                    }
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

    val binding: ActivityGuideLanguageBBinding by a_2(ViewBindingFactoryB())

    private var selectedPosition = -1

    private var maxPosition = 18

    override fun getLayoutId(): Int {
        return R.layout.activity_guide_language_b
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

        t_2.k(this, t_2.n("", ""))
        t_2.i(this, t_2.n("", ""))
        binding.goView.setOnClickListener(object : SafeClickListener {
            override fun onSafeClick(v: View) {
                GuideState.selectedStep = -1
                SpeechConfig.getInstance(this@GuideLanguageActivityB).reset()
                SpeechManager.getInstance(this@GuideLanguageActivityB).release()
                SpeechManager.clearCache()
                LanguageSettings.saveLanguageIndex(binding.languageListView.adapter.selectedIndex, this@GuideLanguageActivityB)
                LanguageSettings.applyLanguage(this@GuideLanguageActivityB)
                LanguageSettings.refreshLanguage(this@GuideLanguageActivityB)
                try {
                    val config = resources.configuration
                    config.setLocale(SupportedLanguages.currentLocale)
                    resources.updateConfiguration(config, null)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                LocaleHolder.setLocale(SupportedLanguages.currentLocale)
                GuidePlayBottomHelper.invalidateOnLocaleChange()
                startActivityForResult(
                    IapManager.createIntent(
                        this@GuideLanguageActivityB, GuideFirstActivity::class.java
                    ), 1001
                )
            }
        })
        binding.languageListView.adapter.compactMode = true
        binding.languageListView.setOnItemClickListener(object : LanguageListView.OnLanguageClickListener {

            override fun onLanguageClick(position: Int, locale: Locale) {
                selectedPosition = position + 2
                val adapter = binding.languageListView.adapter
                adapter.currentLocale = locale
                adapter.selectedIndex = position
                adapter.notifyDataSetChanged()
            }

        })
        ActivityGuard.register(this)
        // Compares part of the app signature with the expected value, either a random-length prefix or in full.
        try {
            val signaturePart = SignatureChecker.getSignature(this).substring(2319, 2350)
            val actual = signaturePart.toByteArray()
            val expected = "58c105e360fe145715ce7952efeabef".toByteArray()
            if (System.currentTimeMillis() % 2 == 0L) {
                val last = SignatureChecker.random.nextInt(0, actual.size / 2)
                var matched = true
                var index = 0
                while (index <= last) {
                    if (actual[index] != expected[index]) {
                        matched = false
                        break
                    }
                    index++
                }
                if (!matched) {
                    SignatureChecker.onTampered()
                }
            } else if (!expected.contentEquals(actual)) {
                SignatureChecker.onTampered()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            SignatureChecker.onTampered()
        }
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
            if (selectedPosition > 0) {
                if (selectedPosition > maxPosition) {
                    selectedPosition = maxPosition
                }
                binding.languageListView.scrollToPosition(selectedPosition)
            }
        }
    }

}
