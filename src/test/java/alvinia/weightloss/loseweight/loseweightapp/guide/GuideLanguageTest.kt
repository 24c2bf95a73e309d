package alvinia.weightloss.loseweight.loseweightapp.guide

import alvinia.weightloss.loseweight.loseweightapp.R
import alvinia.weightloss.loseweight.loseweightapp.Screen
import alvinia.weightloss.loseweight.loseweightapp.view.LanguageListView
import app.async.BaseActivity
import app.locale.SupportedLanguages
import app.util2.AppUtils
import language.LanguageSettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.util.Locale

/** The guide's first screen behind its signature check: the language list, and the language picked and applied. */
@RunWith(RobolectricTestRunner::class)
class GuideLanguageTest {
    /** Hosts GuideLanguageActivity's layout, as the activity shows it after its check. */
    class Host : BaseActivity() {
        override fun getLayoutId() = R.layout.activity_guide_language
    }

    @Test
    fun thePickedLanguageIsStoredAndBecomesTheAppsLocale() {
        val before = SupportedLanguages.currentLocale
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val list = host.findViewById<LanguageListView>(R.id.languageListView)!!
        // What the guide's language screens run after their check: the list, and their row listener.
        list.updateLanguages(SupportedLanguages.pending)
        list.setOnItemClickListener(object : LanguageListView.OnLanguageClickListener {
            override fun onLanguageClick(index: Int, locale: Locale) {
                list.adapter.currentLocale = locale
                list.adapter.selectedIndex = index
                list.adapter.notifyDataSetChanged()
            }
        })
        list.measure(1080, 4000); list.layout(0, 0, 1080, 4000)
        assertTrue(Screen.texts(list).containsAll(listOf("English", "Deutsch", "日本語")))
        assertTrue(Screen.click(list, "Deutsch"))
        Screen.idle()
        val german = SupportedLanguages.pending.indexOf(SupportedLanguages.german)
        assertEquals(german, list.adapter.selectedIndex)

        // GuideLanguageActivityB's go button (and A's tick): keep the pick, then apply it to the app.
        LanguageSettings.saveLanguageIndex(list.adapter.selectedIndex, host)
        LanguageSettings.applyLanguage(host)
        LanguageSettings.refreshLanguage(host)
        assertEquals(german, AppUtils.applyLanguageIndex(host))
        assertEquals(Locale.GERMANY, host.applicationContext.resources.configuration.locales[0])
        SupportedLanguages.currentLocale = before
    }
}
