/*
 * Shows a vertical list of languages and puts the one matching the app's current locale first,
 * marked as selected. updateLanguages wraps each Language with its position in the input list and
 * picks a target row. It then moves that row to index 0, gives its locale to the adapter and
 * rebinds every row. During binding the adapter compares each row's code with currentLocale. On a
 * click it reports the row's original index and locale to the listener set through
 * setOnItemClickListener. The adapter starts empty, so no rows appear until updateLanguages runs.
 */
package alvinia.weightloss.loseweight.loseweightapp.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.t_2
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util3.CommonUtils
import app.locale.Language
import app.locale.SupportedLanguages
import languages.localeCode
import listeners.ItemClickHandler
import model.IndexedLanguage
import app.util2.AppUtils
import java.util.Locale
import alvinia.weightloss.loseweight.loseweightapp.R

class LanguageListView(context: Context, attributeSet: AttributeSet?) :
    RecyclerView(context, attributeSet) {
    private val adapter = LanguageAdapter(context)

    init {
        setAdapter(adapter)
        layoutManager = LinearLayoutManager(context)
    }

    override fun getAdapter(): LanguageAdapter = adapter

    fun updateLanguages(languageList: List<Language>) {
        val adapterLanguages = arrayListOf<IndexedLanguage>()
        // Each entry keeps its position in languageList, so a click still reports the original
        // index after the list is reordered below.
        for (i in languageList.indices) {
            adapterLanguages.add(IndexedLanguage(i, languageList[i]))
        }

        var targetIndexedLanguage: IndexedLanguage?
        if (AppUtils.applyLanguageIndex(context) == -1) {
            targetIndexedLanguage = adapterLanguages.firstOrNull {
                // When the current locale's language equals this t_2.n value, rows are matched by
                // whole Locale rather than by code. The isSampleChinese resource picks which
                // Locale: SIMPLIFIED_CHINESE if it equals the second t_2.n value,
                // TRADITIONAL_CHINESE otherwise.
                if (SupportedLanguages.currentLocale.language == t_2.n("LWg=", "hZotJVta")) {
                    if (context.getString(R.string.isSampleChinese) == t_2.n("I3IGZQ==", "eh800iSQ")) {
                        (it.language.locale == Locale.SIMPLIFIED_CHINESE)
                    } else {
                        (it.language.locale == Locale.TRADITIONAL_CHINESE)
                    }
                } else {
                    // Codes are compared case-insensitively under Locale.ROOT, so a code "EN"
                    // matches a localeCode of "en".
                    it.language.code.lowercase(Locale.ROOT) == localeCode(
                        SupportedLanguages.currentLocale
                    ).lowercase(Locale.ROOT)
                }
            }
            // Fall back to English when the current language is not in the list
            if (targetIndexedLanguage == null) {
                targetIndexedLanguage = adapterLanguages.firstOrNull {
                    it.language.code.lowercase(Locale.ROOT) == SupportedLanguages.english.code.lowercase(
                        Locale.ROOT
                    )
                }
            }
        } else {
            targetIndexedLanguage = adapterLanguages.firstOrNull {
                it.language.code.lowercase(Locale.ROOT) == localeCode(
                    SupportedLanguages.currentLocale
                ).lowercase(Locale.ROOT)
            }
        }
        // Move the matching language to the top of the list
        if (targetIndexedLanguage != null) {
            // This removes the same instance found above and reinserts it first. For example, a
            // match at index 3 moves to 0, and entries 0 to 2 each shift down one place.
            adapterLanguages.remove(targetIndexedLanguage)
            adapterLanguages.add(0, targetIndexedLanguage)
        }
        val adapter = this.adapter
        // Only a non-null locale replaces currentLocale. With no match the list keeps its input
        // order, and the highlight follows whatever locale the adapter already held.
        val targetLocale = targetIndexedLanguage?.language?.locale
        if (targetLocale != null) {
            adapter.currentLocale = targetLocale
        }

        // The items are replaced in place and every row is redrawn, because any row's position may
        // have changed.
        adapter.items.clear()
        adapter.items.addAll(adapterLanguages)
        adapter.notifyDataSetChanged()
    }

    fun setOnItemClickListener(l: OnLanguageClickListener) {
        adapter.listener = l
    }

    class LanguageAdapter(val context: Context) :
        RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder>(),
        ItemClickHandler {
        val items = arrayListOf<IndexedLanguage>()
        /**
         * Rows whose code matches this locale's code get the selected icon. The value starts as
         * the global current locale until updateLanguages finds a match.
         */
        var currentLocale: Locale = SupportedLanguages.currentLocale
        var listener: OnLanguageClickListener? = null
        /**
         * This flag picks which divider a non-last row shows: lineViewB when set, lineViewA
         * otherwise. It is read only during binding, so changing it takes effect on the next
         * rebind.
         */
        var compactMode = false
        /**
         * This is written only while rows are bound, and holds the original index of the last
         * matching row that was bound.
         */
        var selectedIndex = 0

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.languange_list_item, parent, false)
            return LanguageViewHolder(view)
        }

        override fun getItemCount(): Int {
            return items.size
        }

        override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
            val indexedLanguage = items[position]
            val language = indexedLanguage.language
            holder.nameView.text = language.name
            if (language.code.lowercase(Locale.ROOT) == localeCode(currentLocale).lowercase(Locale.ROOT)) {
                holder.iconView.isSelected = true
                selectedIndex = indexedLanguage.index
            } else {
                holder.iconView.isSelected = false
            }
            val iconText = CommonUtils.localeLabel(language)
            holder.countryIconView.text = iconText
            holder.itemView.tag = indexedLanguage
            val lastItemIndex = items.size - 1
            if (position == lastItemIndex) {
                holder.lineViewB.visibility = View.GONE
                holder.lineViewA.visibility = View.GONE
            } else if (compactMode) {
                holder.lineViewB.visibility = View.VISIBLE
                holder.lineViewA.visibility = View.GONE
            } else {
                holder.lineViewA.visibility = View.VISIBLE
                holder.lineViewB.visibility = View.GONE
            }
            // The adapter, as ItemClickHandler, is the row's click listener; onItemClicked reads
            // back the tag set above.
            holder.itemView.setOnClickListener(this)
        }

        override fun onItemClicked(v: View) {
            try {
                // A tag that is not an IndexedLanguage makes the cast throw, and the empty catch
                // turns that click into a no-op.
                val indexedLanguage = v.tag as IndexedLanguage
                // This passes the index from before reordering, not the adapter position.
                listener?.onLanguageClick(indexedLanguage.index, indexedLanguage.language.locale)
            } catch (e: Exception) {
            }
        }

        class LanguageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val nameView: TextView = view.findViewById(R.id.nameView)
            val iconView: View = view.findViewById(R.id.iconView)
            val countryIconView: TextView = view.findViewById(R.id.countryIconView)
            val lineViewA: View = view.findViewById(R.id.lineViewA)
            val lineViewB: View = view.findViewById(R.id.lineViewB)
        }
    }

    interface OnLanguageClickListener {
        fun onLanguageClick(index: Int, locale: Locale)
    }
}
