package items

import app.locale.Language

/** A row of the language list: the language and its position in SupportedLanguages.pending. */
data class LanguageItem(val index: Int, val language: Language)
