package sort

import app.locale.SupportedLanguages
import sq.MediaItemInfo
import java.text.Collator

/** Orders songs by their title (the text that the music list shows), alphabetically in the app's language. */
class MusicComparator : Comparator<MediaItemInfo> {
    private val collator: Collator = Collator.getInstance(SupportedLanguages.currentLocale)

    override fun compare(a: MediaItemInfo, b: MediaItemInfo): Int =
        collator.compare(a.language ?: a.name ?: "", b.language ?: b.name ?: "")
}
