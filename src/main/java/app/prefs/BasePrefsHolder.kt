package app.prefs

/**
 * A group of settings kept in the preferences file named by [storeName], for holders that need no
 * type of their own.
 */
abstract class BasePrefsHolder : PrefsHolder<BasePrefsHolder>()
