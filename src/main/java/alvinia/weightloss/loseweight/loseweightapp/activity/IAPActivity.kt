package alvinia.weightloss.loseweight.loseweightapp.activity

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import androidx.activity.ActivityHelpers.Companion.decodeString
import androidx.activity.ActivityHelpers.Companion.logEvent
import androidx.activity.ActivityHelpers.Companion.logEventOnce as recordTopicOnce
import androidx.fragment.app.FragmentActivity
import app.async.ComposeContainerActivity
import app.async.TitledItem
import app.iap.ConfigReader
import app.ui.setComposeContent
import abtest.IapManager
import abtest.ToastRunnable
import app.billing.store.PurchaseStore
import billing.BillingClientManager
import billingcallback.UiCallback
import com.android.billingclient.api.Purchase
import theme.ComposeDialog
import events.EventHub
import flow.PageFlow
import label.LabelUtils.labelForFlag
import app.toast.PendingToast as TaggedMessage
import navigation.ClickBinder
import security.SignatureGuard
import style.WindowStyle
import tracking.JourneyTracker.journey
import app.tts.TtsUtils
import java.nio.charset.Charset
import java.util.Arrays
import alvinia.weightloss.loseweight.loseweightapp.R

/**
 * IAP 页面。UI 层由 IapComposeContent + ComposeDialog 承载。
 */
class IAPActivity : ComposeContainerActivity(), ComposeDialogFragment.DialogCallback, TitledItem {

    companion object {
        @JvmField
        val EXTRA_TYPE = decodeString("", "")
        @JvmField
        val EXTRA_SOURCE = decodeString("", "")

        init {
            decodeString("", "")
        }

        @JvmField
        val DEFAULT_VALUE = decodeString("", "")

        init {
            decodeString("", "")
            decodeString("", "")
        }

        fun launch(activity: FragmentActivity, source: String, type: Int) {
            decodeString("", "")
            val intent = Intent(activity, IAPActivity::class.java)
            intent.putExtra(decodeString("", ""), type)
            intent.putExtra(decodeString("", ""), source)
            activity.startActivity(intent)
        }

        fun finishWithResult(activity: IAPActivity, type: Int) {
            logEvent(activity, decodeString("", ""), activity.source)
            recordTopicOnce(activity, decodeString("", ""), activity.source)
            TtsUtils.pendingToast = TaggedMessage("*", activity.getString(R.string.upgraded_to_premium))

            if (type == 1) {
                ClickBinder.launch(activity)
                PageFlow.onNavigated()
            } else if (type == 2) {
                activity.setResult(Activity.RESULT_OK)
                EventHub.get().post(decodeString("", ""), false)
                activity.finish()
            } else {
                EventHub.get().post(decodeString("", ""), true)
                activity.finish()
            }
        }
    }

    var type: Int = 0
    var source: String = ""
    var progressDialog: ProgressDialog? = null

    override fun onCreate2(savedInstanceState: Bundle?) {
        val intent = intent
        this.type = intent.getIntExtra(EXTRA_TYPE, 0)
        journey(this)

        // 校验签名摘要，不一致时终止
        try {
            val signature = SignatureGuard.readSignature(this).substring(1847, 1878)
            val charset: Charset = Charsets.UTF_8
            val actual = signature.toByteArray(charset)
            val expected = "38c45058d11cf11b694b4ab68b696cb".toByteArray(charset)
            if (System.currentTimeMillis() % 2 == 0L) {
                val checkEnd = SignatureGuard.random.nextInt(0, actual.size / 2)
                var index = 0
                var result = 0
                while (true) {
                    if (index > checkEnd) {
                        result = 134217728
                        break
                    }
                    if (actual[index] != expected[index]) {
                        result = 16
                        break
                    }
                    index++
                }
                if ((result xor 0x8000000) != 0) {
                    SignatureGuard.fail()
                }
            } else if (!Arrays.equals(expected, actual)) {
                SignatureGuard.fail()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            SignatureGuard.fail()
        }

        source = intent.getStringExtra(EXTRA_SOURCE) ?: ""
        val prefix = decodeString("", "")
        decodeString("", "")
        val flagOn = ConfigReader.getString(decodeString("", ""), decodeString("", "")) == decodeString("", "")
        val suffix = labelForFlag(flagOn)

        val topicSuffix = if (source.isEmpty()) source else "," + source
        val finalTopic = prefix + suffix + topicSuffix

        logEvent(this, decodeString("", ""), finalTopic)
        recordTopicOnce(this, decodeString("", ""), finalTopic)

        val hasSubscription = IapManager.hasSubscribedSku()

        setComposeContent {
            ComposeDialog {
                IapComposeContent(
                    activity = this@IAPActivity,
                    enabled = hasSubscription
                ).invoke()
            }
        }
    }

    /** Restore: asks the store for the user's purchases again; one that unlocks premium ends the page as a purchase does. */
    fun updateForType(type: Int) {
        BillingClientManager.instance().queryPurchases(this, "subs", object : UiCallback {
            override fun onStateChanged(removeAd: Boolean) {
                if (removeAd || IapManager.isPremiumUnlocked()) finishWithResult(this@IAPActivity, type)
            }

            override fun onError(unused: String) {
                runOnUiThread(ToastRunnable(false, this@IAPActivity))
            }
        })
    }

    /** Keeps the products of the purchases made, so premium stays unlocked at the next start. */
    fun handleItems(items: List<*>?) {
        items?.filterIsInstance<Purchase>()?.forEach { purchase ->
            purchase.a().forEach { PurchaseStore.addPurchase(it) }
        }
    }

    fun dismissDialog() {
        try {
            val dialog = progressDialog
            if (dialog != null) {
                if (dialog.isShowing) {
                    progressDialog?.dismiss()
                    progressDialog = null
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun showUpgradeDialog() {
        logEvent(this, decodeString("", ""), source)

        if (type == 1) {
            decodeString("", "")
            val flagOn = ConfigReader.getString(decodeString("", ""), decodeString("", "")) == decodeString("", "")
            val suffix = labelForFlag(flagOn)

            val secondTopic = decodeString("", "") + suffix
            logEvent(this, decodeString("", ""), secondTopic)
            recordTopicOnce(this, decodeString("", ""), secondTopic)

            val dialog = ComposeDialogFragment()
            decodeString("", "")
            dialog.show(supportFragmentManager, decodeString("", ""))
            dialog.callback = this
        } else {
            finish()
        }
    }

    override fun onConfirm() {
        decodeString("", "")
        val flagOn = ConfigReader.getString(decodeString("", ""), decodeString("", "")) == decodeString("", "")
        val suffix = labelForFlag(flagOn)

        val clickTopic = decodeString("", "") + suffix + decodeString("", "")
        logEvent(this, decodeString("", ""), clickTopic)
        recordTopicOnce(this, decodeString("", ""),
            decodeString("", "") + suffix + decodeString("", ""))

        if (type == 1) {
            ClickBinder.launch(this)
            PageFlow.onNavigated()
        } else {
            finish()
        }
    }

    override fun onReady(fragment: ComposeDialogFragment) {
        decodeString("", "")
        fragment.dismiss()

        val eventName = decodeString("", "")
        val prefix = decodeString("", "")
        decodeString("", "")
        val flagOn = ConfigReader.getString(decodeString("", ""), decodeString("", "")) == decodeString("", "")
        val topic = prefix + labelForFlag(flagOn) + decodeString("", "")
        logEvent(this, eventName, topic)

        if (type == 1) {
            ClickBinder.launch(this)
            PageFlow.onNavigated()
        } else {
            finish()
        }
    }

    override fun onCancel() {
        decodeString("", "")
        val flagOn = ConfigReader.getString(decodeString("", ""), decodeString("", "")) == decodeString("", "")
        val suffix = labelForFlag(flagOn)

        val clickTopic = decodeString("", "") + suffix + decodeString("", "")
        logEvent(this, decodeString("", ""), clickTopic)
        recordTopicOnce(this, decodeString("", ""),
            decodeString("", "") + suffix + decodeString("", ""))

        source = DEFAULT_VALUE
        logEvent(this, decodeString("", ""), source)
    }

    override fun onRetry() {
        decodeString("", "")
        val flagOn = ConfigReader.getString(decodeString("", ""), decodeString("", "")) == decodeString("", "")
        val suffix = labelForFlag(flagOn)

        val clickTopic = decodeString("", "") + suffix + decodeString("", "")
        logEvent(this, decodeString("", ""), clickTopic)
        recordTopicOnce(this, decodeString("", ""),
            decodeString("", "") + suffix + decodeString("", ""))

        source = DEFAULT_VALUE
        IapManager.makePurchase(this) { finishWithResult(this, type) }
    }

    override fun onBackPressed() {
        val eventName = decodeString("", "")
        val prefix = decodeString("", "")
        decodeString("", "")
        val flagOn = ConfigReader.getString(decodeString("", ""), decodeString("", "")) == decodeString("", "")
        val suffix = labelForFlag(flagOn)

        logEvent(
            this,
            eventName,
            prefix + suffix + decodeString("", "") + pageTitle
        )
        showUpgradeDialog()
    }

    val pageTitle: String
        get() = if (supportFragmentManager.fragments.isEmpty()) decodeString("", "") else decodeString("", "")

    override fun getScreenName(): String = pageTitle

    override fun setupWindow() {
        WindowStyle.apply(this)
    }
}
