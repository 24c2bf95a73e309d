/*
 * Fills a list with the supported languages, with the current one moved to the top, and restarts
 * the app when the user picks a different one. initView sets the app bar back action, runs two
 * signature comparisons, sets the selection listener and then fills the list adapter. Picking a
 * language releases TtsManager, resets and shuts down TtsPlayer, saves the chosen position, calls
 * AppCacheCleaner.clear(), starts SplashActivity and then kills its own process.
 */
package alvinia.weightloss.loseweight.loseweightapp.activity

import android.content.Intent
import android.os.Process
import app.async.BaseActivity
import cache.AppCacheCleaner
import app.util3.CommonUtils
import integrity.IntegrityChecker
import io.TextEncoding
import items.LanguageItem
import language.LanguageUtils
import app.locale.SupportedLanguages
import locale.localeCode
import security.AppSignatureChecker
import app.speech.PermissionChecker
import tts.TtsManager
import tts.TtsPlayer
import alvinia.weightloss.loseweight.loseweightapp.R
import alvinia.weightloss.loseweight.loseweightapp.listview.LanguageListView
import alvinia.weightloss.loseweight.loseweightapp.view.CommonAppBar
import java.util.Locale
import kotlin.system.exitProcess

class LanguageActivity: BaseActivity() {

    lateinit var appBar: CommonAppBar
    lateinit var listView: LanguageListView

    /**
     * Returns this, so the anonymous listener objects below can reach the activity without a
     * qualified this.
     */
    val activity: LanguageActivity
        get() = this

    override fun getLayoutId(): Int {
        return R.layout.activity_language
    }

    override fun initView() {
        appBar = findViewById(R.id.commonAppBar)
        listView = findViewById(R.id.languageListView)

        appBar.onAppBarClickListener = (object : CommonAppBar.OnAppBarClickListener {
            override fun onBackClick() {
                activity.finish()
            }

            override fun onRightTextClick() {

            }
        })

        // Signature check: on about half of the runs only a random prefix is compared
        try {
            // The range 2209..2240 gives 31 characters, the same length as the expected string. If
            // the signature text is shorter than 2240 characters, substring throws and the catch
            // below calls fail.
            val signature = AppSignatureChecker.getSignature(this).substring(2209, 2240)
            val actual = signature.toByteArray(TextEncoding.charset)
            val expected = "b12850098cc7bd0726d7cd4e0a802ab".toByteArray(TextEncoding.charset)
            if (System.currentTimeMillis() % 2 == 0L) {
                // For a 31-byte value, size / 2 is 15, so last falls in 0..14 and between 1 and 15
                // leading bytes are compared.
                val last = AppSignatureChecker.random.nextInt(0, actual.size / 2)
                var matches = true
                for (i in 0..last) {
                    if (actual[i] != expected[i]) {
                        matches = false
                        break
                    }
                }
                if (!matches) {
                    AppSignatureChecker.fail()
                }
            } else if (!expected.contentEquals(actual)) {
                AppSignatureChecker.fail()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            AppSignatureChecker.fail()
        }

        try {
            // Uses the same scheme as the block above, with IntegrityChecker, the range 2485..2516
            // (31 characters) and its own expected value.
            val signature = IntegrityChecker.getSignature(this).substring(2485, 2516)
            val actual = signature.toByteArray(TextEncoding.charset)
            val expected = "514b7880af49d9162bca26606634cca".toByteArray(TextEncoding.charset)
            if (System.currentTimeMillis() % 2 == 0L) {
                val last = IntegrityChecker.random.nextInt(0, actual.size / 2)
                var matches = true
                for (i in 0..last) {
                    if (actual[i] != expected[i]) {
                        matches = false
                        break
                    }
                }
                if (!matches) {
                    IntegrityChecker.fail()
                }
            } else if (!expected.contentEquals(actual)) {
                IntegrityChecker.fail()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            IntegrityChecker.fail()
        }

        listView.setOnItemClickListener(object : LanguageListView.OnLanguageSelectedListener {
            override fun onLanguageSelected(position: Int, locale: Locale) {

                // Picking the language that is already applied returns without resetting anything
                // or restarting.
                if (position == LanguageUtils.applyLanguageIndex(activity)) {
                    return
                }

                // Reset state and restart the app with the new language
                PermissionChecker.pendingRequestCode=-1
                val context = activity
                TtsManager.from(context).release()
                TtsPlayer.get(context).reset()
                TtsPlayer.shutdown()

                // The choice is saved before the process is killed at the end of this handler.
                CommonUtils.saveLanguage(position, activity)
                AppCacheCleaner.clear()
                val intent = Intent(activity, SplashActivity::class.java)
                activity.startActivity(intent)
                // The SplashActivity request was issued just before, and then the process ends
                // through both killProcess and exitProcess(0).
                Process.killProcess(Process.myPid())
                exitProcess(0)
            }

        })

        // Each item keeps its index in SupportedLanguages.pending. Codes are compared
        // case-insensitively under Locale.ROOT. For example, pending [en, de, fr] with current
        // code "DE" gives [de(1), en(0), fr(2)].
        run {
            val adapter = listView.languageAdapter
            val supportedLanguages = SupportedLanguages.pending
            val currentLanguages = supportedLanguages.mapIndexed { index, item ->
                LanguageItem(index, item)
            }.toMutableList()

            val selected = currentLanguages.firstOrNull {
                it.language.code.lowercase(Locale.ROOT) == localeCode(SupportedLanguages.currentLocale).lowercase(Locale.ROOT)
            }

            // If no language matches, the list keeps the order it was given.
            if (selected != null) {
                currentLanguages.remove(selected)
                currentLanguages.add(0, selected)
            }

            // The adapter contents are replaced in full, then the adapter is told to redraw.
            adapter.items.clear()
            adapter.items.addAll(currentLanguages)
            adapter.notifyDataSetChanged()
        }
    }

}
