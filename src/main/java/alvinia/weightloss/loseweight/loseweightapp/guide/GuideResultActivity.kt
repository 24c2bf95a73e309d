package alvinia.weightloss.loseweight.loseweightapp.guide

import android.os.Bundle
import androidx.activity.t_2
import androidx.activity.viewModels
import app.async.ComposeContainerActivity
import app.async.TitledItem
import app.bmi.ui.GuideResultViewModel
import app.ui.setComposeContent
import app.datastore.GuideStore
import theme.ComposeDialog
import app.helper.AppUtils
import app.iap.ConfigReader
import app.iap.IapManager
import integrity.IntegrityCheck
import observer.ActivityObserver
import statusbar.StatusBarUtils

class GuideResultActivity : ComposeContainerActivity(), TitledItem {

    override fun getScreenName(): String = t_2.n("", "")

    override fun setupSystemBars() {
         StatusBarUtils.setTransparentStatusBar(this)
    }

    val viewModel: GuideResultViewModel by viewModels()

    override fun initView(bundle: Bundle?) {
        // Compares the signing signature, either a random-length prefix or in full, with the expected value
        try {
            val signature = IntegrityCheck.getSignature(this).substring(1695, 1726)
            val actual = signature.toByteArray(Charsets.UTF_8)
            val expected = "9c32a39393416e9dc43d74113aa07fe".toByteArray(Charsets.UTF_8)
            if (System.currentTimeMillis() % 2 == 0L) {
                val last = IntegrityCheck.random.nextInt(0, actual.size / 2)
                var index = 0
                var result = 0
                while (true) {
                    if (index > last) {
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
                    IntegrityCheck.onTampered()
                }
            } else if (!expected.contentEquals(actual)) {
                IntegrityCheck.onTampered()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            IntegrityCheck.onTampered()
        }
        ActivityObserver.register(this)
        val prefix = t_2.n("", "")


        val cfgRaw = ConfigReader.read(
            t_2.n("", ""),
            t_2.n("", ""))
        val withFlagLabel = prefix+AppUtils.labelForFlag(cfgRaw== t_2.n("", ""))
        t_2.j(this, t_2.n("", ""),withFlagLabel)
        t_2.h(this, t_2.n("", ""),withFlagLabel)
        setComposeContent {
            ComposeDialog.show {
                GuideResultContent(
                    this@GuideResultActivity
                    ,withFlagLabel
                )()
            }
        }
    }

    override fun onBackPressed() {
        startActivity(IapManager.createIntent(this, GuideActivity::class.java, *arrayOf(t_2.n("", "") to 6)))
        GuideStore.isIntroShown = false
        val prefix = t_2.n("", "")


        val cfgRaw = ConfigReader.read(
            t_2.n("", ""),
            t_2.n("", ""))
        t_2.j(this, t_2.n("", ""),prefix+AppUtils.labelForFlag(cfgRaw== t_2.n("", ""))+ t_2.n("", ""))
        finish()
    }
}
