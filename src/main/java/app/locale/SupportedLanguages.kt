/*
 * Catalogue of the languages offered, each with a display name written in its own script, a code
 * string and a Locale, gathered into `supported` in declaration order. `currentLocale` starts from
 * CommonUtils.systemLocale() and can be reassigned by callers. `current` resolves it against the
 * list, first by exact locale and then by language alone, falling back to English. Some entries
 * are private but still reachable through `supported`, and the upper-case getters return the same
 * instances as the lower-case fields.
 */
package app.locale

import app.util3.CommonUtils
import java.util.Locale

object SupportedLanguages {

    val english: Language = Language("English","en", Locale.ENGLISH)

    val french: Language = Language("Français","fr", Locale.FRENCH)

    /**
     * Locale.ITALY carries the country IT, so `current` matches this entry exactly only for it_IT;
     * a locale such as it_CH reaches it through the language-only fallback instead.
     */
    val italian: Language = Language("Italiano","it", Locale.ITALY)

    val german: Language = Language("Deutsch","de", Locale.GERMANY)

    val spanish: Language = Language("Español","es", Locale("es"))

    val russian: Language = Language("Русский","ru", Locale("ru"))

    val portuguese: Language = Language("Português","pt", Locale("pt"))

    val dutch: Language = Language("Nederlands","nl", Locale("nl"))

    private val swedish: Language = Language("Svenska","sv", Locale("sv"))

    val polish: Language = Language("Polski","pl", Locale("pl"))

    val japanese: Language = Language("日本語","ja", Locale("ja"))

    val korean: Language = Language("한국어","ko", Locale.KOREA)

    val turkish: Language = Language("Türkçe","tr", Locale("tr"))

    private val danish: Language = Language("Dansk","da", Locale("da"))

    val arabic: Language = Language("العربية","ar", Locale("ar"))

    /**
     * The code "in_ID" is the same string Locale.code() builds for this entry, because code()
     * appends the country for Indonesian: "in" + "_" + "ID".
     */
    val indonesian: Language = Language("Indonesia","in_ID", Locale("in", "ID"))

    val persian: Language = Language("فارسی", "fa", Locale("fa"))

    /**
     * This entry and traditionalChinese share the language "zh", so a zh_HK locale fails the exact
     * match and falls back to whichever comes first in `supported`, which is simplifiedChinese.
     */
    val simplifiedChinese: Language = Language("简体中文", "zh_CN", Locale.SIMPLIFIED_CHINESE)
    val traditionalChinese: Language = Language("繁體中文", "zh_TW", Locale.TAIWAN)
    val vietnamese: Language = Language("Tiếng Việt", "vi", Locale("vi"))

    val thai: Language = Language("ภาษาไทย", "th", Locale("th"))

    private val ukrainian: Language = Language("Українська", "uk", Locale("uk"))

    private val bulgarian: Language = Language("Български", "bg", Locale("bg"))

    private val czech: Language = Language("Čeština", "cs", Locale("cs"))

    private val greek: Language = Language("E\u03bb\u03bb\u03b7\u03bd\u03b9\u03ba\u03ac", "el", Locale("el"))

    private val hindi: Language = Language("हिंदी", "hi", Locale("hi"))

    private val croatian: Language = Language("Hrvatski", "hr", Locale("hr"))

    private val hungarian: Language = Language("Magyar", "hu", Locale("hu"))

    private val romanian: Language = Language("Român", "ro", Locale("ro"))

    private val serbian: Language = Language("Српски", "sr", Locale("sr"))

    private val hebrew: Language = Language("עברית", "iw", Locale("iw"))

    private val norwegian: Language = Language("Norsk","nb", Locale("nb"))

    private val malay: Language = Language("Malay","ms", Locale("ms"))

    private val finnish: Language = Language("Suomi","fi", Locale("fi"))

    private val lithuanian: Language = Language("Lietuvių kalba","lt", Locale("lt"))

    private val slovak: Language = Language("Slovenský","sk", Locale("sk"))

    /**
     * Order matters: in `current`'s language-only fallback, the first entry with a matching
     * language wins.
     */
    val supported: ArrayList<Language> = arrayListOf(
        english,
        french,
        italian,
        german,
        spanish,
        russian,
        portuguese,
        dutch,
        swedish,
        polish,
        japanese,             korean,turkish,
        danish,
        arabic,
        indonesian,
        persian,
        simplifiedChinese,
        traditionalChinese,
        vietnamese,
        thai,
        ukrainian,
        bulgarian,
        czech,
        greek,
        hindi,
        croatian,
        hungarian,
        romanian,
        serbian,
        hebrew,
        norwegian,
        malay,
        finnish,
        lithuanian,
        slovak,
    )

    val pending = ArrayList<Language>()

    /**
     * This is evaluated once, when the object is first accessed, so later changes to the system
     * locale are not seen unless a caller assigns this again.
     */
    var currentLocale: Locale = CommonUtils.systemLocale()

    /**
     * Inside this object it is read only through isInitialized, and nothing here sets it to true.
     */
    var initialized = false

    // The same languages under the names that callers use.
    val ALL: List<Language> get() = supported
    /** The supported language of [currentLocale] (its region first, then its language alone), else English. */
    val current: Language get() = supported.firstOrNull { it.locale == currentLocale }
        ?: supported.firstOrNull { it.locale.language == currentLocale.language } ?: english
    val isInitialized: Boolean get() = initialized
    /**
     * Without the rename, this getter would compile to getEnglish() and clash on the JVM with the
     * getter of `english`.
     */
    @get:JvmName("getEnglishAlias")
    val English: Language get() = english
    /**
     * Like the aliases below, this returns the same instance as `english`, so equality and
     * identity checks agree.
     */
    val englishLanguage: Language get() = english
    val ENGLISH get() = english
    val VIETNAMESE get() = vietnamese
    val THAI get() = thai
    val JAPANESE get() = japanese
    val KOREAN get() = korean
    val GERMAN get() = german
    val FRENCH get() = french
    val PORTUGUESE get() = portuguese
    val CHINESE get() = simplifiedChinese
    val TRADITIONAL_CHINESE get() = traditionalChinese
    val SPANISH get() = spanish
    val ITALIAN get() = italian
    val TURKISH get() = turkish
    val RUSSIAN get() = russian
    val DUTCH get() = dutch
    val POLISH get() = polish
    val ARABIC get() = arabic
    val INDONESIAN get() = indonesian

}
