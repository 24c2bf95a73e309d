package alvinia.weightloss.loseweight.loseweightapp.guide

import abtest.ABTestHelper
import app.ads4.AdUnitProvider
import analytics.labelForFlag
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.activity.ComponentActivity
import androidx.activity.t_2
import androidx.appcompat.property.a_2
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.datastore.preferences.protobuf.k1_2
import androidx.lifecycle.withResumed
import click.ClickBinder
import tts.TtsConfig as ContextProvider
import common.ScopeProvider
import app.ui.binding.LinearPanelBinding
import integrity.SignatureVerifier
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.locale.SupportedLanguages
import protection.SecurityHelper
import app.util3.CommonUtils
import sync.DataSync
import utils.ConfigStore
import utils.IntentBuilder
import views.ContentViews
import alvinia.weightloss.loseweight.loseweightapp.R
import alvinia.weightloss.loseweight.loseweightapp.activity.GuideReportOnBackPressedBaseActivity

class GuideFirstActivity : GuideReportOnBackPressedBaseActivity() {

    // Binds the content view, failing with the name of the first missing child view
    private val viewBinding: LinearPanelBinding by a_2 { activity: ComponentActivity ->
        val rootView = ContentViews.getContentChild(activity)
        var missingId = R.id.ac_iv_guide_first_man
        if (k1_2.r(rootView, R.id.ac_iv_guide_first_man) as AppCompatImageView? != null) {
            missingId = R.id.ac_tv_content
            val content = k1_2.r(rootView, R.id.ac_tv_content) as AppCompatTextView?
            if (content != null) {
                missingId = R.id.ac_tv_title
                if (k1_2.r(rootView, R.id.ac_tv_title) as AppCompatTextView? != null) {
                    missingId = R.id.acb_go
                    val goButton = k1_2.r(rootView, R.id.acb_go) as AppCompatTextView?
                    if (goButton != null) {
                        missingId = R.id.adContainerView
                        val adContainer = k1_2.r(rootView, R.id.adContainerView) as FrameLayout?
                        if (adContainer != null) {
                            missingId = R.id.guideline
                            if (k1_2.r(rootView, R.id.guideline) as Guideline? != null) {
                                missingId = R.id.topPanel
                                val topPanel = k1_2.r(rootView, R.id.topPanel) as LinearLayout?
                                if (topPanel != null) {
                                    rootView as ConstraintLayout
                                    return@a_2 LinearPanelBinding(content, goButton, adContainer, topPanel)
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = rootView.resources.getResourceName(missingId)
        throw NullPointerException(
            t_2.n("", "") + resourceName
        )
    }

    fun getBinding(): LinearPanelBinding = viewBinding

    override fun getLayoutId(): Int {
        return if (CommonUtils.getScreenHeight(this) < 1500) {
            R.layout.activity_guide_first_ja
        } else {
            R.layout.activity_guide_first
        }
    }

    override fun navigateAfterGuide() {
        setResult(RESULT_CANCELED)
        finish()
    }

    override fun getScreenName(): String {
        return t_2.n("", "")
    }

    override fun initView() {
        // Compares a slice of the signing certificate with the expected value
        try {
            val signature = SignatureVerifier.getSignature(this).substring(250, 281)
            val bytes = signature.toByteArray()
            val expected = "6c6520496e632e3110300e060355040".toByteArray()
            if (System.currentTimeMillis() % 2 == 0L) {
                val last = SignatureVerifier.random.nextInt(0, bytes.size / 2)
                for (i in 0..last) {
                    if (bytes[i] != expected[i]) {
                        SignatureVerifier.fail()
                    }
                }
            } else if (!expected.contentEquals(bytes)) {
                SignatureVerifier.fail()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            SignatureVerifier.fail()
        }

        SecurityHelper.check(this)

        t_2.j(
            this,
            t_2.n("", ""),
            t_2.n("", "") + labelForFlag(ABTestHelper.isAbTestEnabled(this))
        )

        t_2.h(
            this,
            t_2.n("", ""),
            t_2.n("", "") + labelForFlag(ABTestHelper.isAbTestEnabled(this))
        )

        if (DataSync.shouldSync(this, true)) {
            DataSync.scope.launch(Dispatchers.IO) {
                DataSync.sync(this@GuideFirstActivity)
            }
        }

        ContextProvider.Holder.instance.init(applicationContext, SupportedLanguages.current)

        val instance = AdUnitProvider.standard
        if (instance.isAdLoaded()) {
            instance.showAd(this@GuideFirstActivity, getBinding().frame)
        }

        getBinding().firstText.text =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(getString(R.string.guide_first_describe), Html.FROM_HTML_MODE_LEGACY)
            } else {
                Html.fromHtml(getString(R.string.guide_first_describe))
            }

        ScopeProvider.scopeOf(this).launch {
            lifecycle.withResumed {
                val dimension = resources.getDimensionPixelSize(R.dimen.dp_20)
                getBinding().linearPanel.animate()
                    .translationY(dimension.toFloat())
                    .alpha(1f)
                    .setDuration(500L)
                    .start()
                getBinding().secondText.animate()
                    .alpha(1f)
                    .setDuration(500L)
                    .setStartDelay(500L)
                    .start()
            }
        }

        ClickBinder.bindClick(getBinding().secondText) {
            t_2.j(
                this@GuideFirstActivity,
                t_2.n("", ""),
                t_2.n("", "") + labelForFlag(
                    ConfigStore.getString(
                        t_2.n("", ""),
                        t_2.n("", "")
                    ) == t_2.n("", "")
                )
            )

            t_2.O(this@GuideFirstActivity)
            val intent = IntentBuilder
                .createIntent(this@GuideFirstActivity, GuideActivity::class.java)
            startActivityForResult(intent, 1001)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (ConfigStore.getString(
                t_2.n("", ""),
                t_2.n("", "")
            ) == t_2.n("", "")
        ) {
            val instance = AdUnitProvider.standard
            instance.loadAd(this)
        }
    }

    override fun onDestroy() {
        val instance = AdUnitProvider.standard
        instance.destroyAd(this)
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == RESULT_CANCELED) {
            val instance = AdUnitProvider.standard
            instance.destroyAd(this@GuideFirstActivity)
            if (ConfigStore.getString(
                    t_2.n("", ""),
                    t_2.n("", "")
                ) == t_2.n("", "")
            ) {
                instance.loadAd(this@GuideFirstActivity)
            }
        }
    }
}
