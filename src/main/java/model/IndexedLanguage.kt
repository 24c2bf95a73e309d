package model

import app.locale.Language

/** A language with its position in the list of languages. */
data class IndexedLanguage(val index: Int, val language: Language)
