package app.prefs.convert

import app.prefs.item.PrefItem

/** Converts between a stored (value, modification time) pair and the [PrefItem] that the sync data holds. */
object PrefItemConverter {
    @JvmStatic
    fun <T> toPrefItem(pair: Pair<T, Long>): PrefItem<T> = PrefItem(pair.first, pair.second)

    @JvmStatic
    fun <T> fromPrefItem(item: PrefItem<T>): Pair<T, Long> = Pair(item.value, item.modifiedTime)
}
