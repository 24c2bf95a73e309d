package alvinia.weightloss.loseweight.loseweightapp.activity

import alvinia.weightloss.loseweight.loseweightapp.R
import alvinia.weightloss.loseweight.loseweightapp.Screen
import alvinia.weightloss.loseweight.loseweightapp.listview.LanguageListView
import app.async.BaseActivity
import app.locale.SupportedLanguages
import app.util3.CommonUtils
import items.LanguageItem
import language.LanguageUtils
import locale.LanguageManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.util.Locale

/** The language setting behind LanguageActivity's signature check: its list, and the language picked from it. */
@RunWith(RobolectricTestRunner::class)
class LanguageActivityTest {
    /** Hosts LanguageActivity's layout, as the activity shows it after its check. */
    class Host : BaseActivity() {
        override fun getLayoutId() = R.layout.activity_language
    }

    @Test
    fun aPickedLanguageIsStoredAndSpokenFromTheNextStart() {
        val before = SupportedLanguages.currentLocale
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val list = host.findViewById<LanguageListView>(R.id.languageListView)!!
        list.languageAdapter.items.addAll(SupportedLanguages.pending.mapIndexed { index, language -> LanguageItem(index, language) })
        list.languageAdapter.notifyDataSetChanged()
        // What LanguageActivity's listener stores before it restarts the app.
        list.setOnItemClickListener(object : LanguageListView.OnLanguageSelectedListener {
            override fun onLanguageSelected(position: Int, locale: Locale) = CommonUtils.saveLanguage(position, host)
        })
        list.measure(1080, 4000); list.layout(0, 0, 1080, 4000)
        assertTrue(Screen.texts(list).containsAll(listOf("English", "Deutsch", "日本語")))

        assertTrue(Screen.click(list, "Deutsch"))
        val german = SupportedLanguages.pending.indexOf(SupportedLanguages.german)
        assertEquals(german, LanguageUtils.applyLanguageIndex(host))
        assertEquals(Locale.GERMANY, SupportedLanguages.currentLocale)
        // Traditional Chinese is told from simplified Chinese by its region.
        list.measure(1080, 4000); list.layout(0, 0, 1080, 4000)
        assertTrue(Screen.click(list, "繁體中文"))
        LanguageUtils.applyLanguageIndex(host)
        assertEquals(SupportedLanguages.traditionalChinese, SupportedLanguages.current)
        assertTrue(Screen.click(list, "Deutsch"))
        LanguageUtils.applyLanguageIndex(host)

        // The next start restores it, and the screens take their texts in it.
        SupportedLanguages.currentLocale = Locale.ENGLISH
        LanguageManager.instance.init(host, SupportedLanguages.ALL)
        assertEquals(Locale.GERMANY, CommonUtils.withLocale(host).resources.configuration.locales[0])
        SupportedLanguages.currentLocale = before
    }
}
