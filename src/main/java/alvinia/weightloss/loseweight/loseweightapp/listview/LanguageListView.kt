/*
 * A vertical RecyclerView of languages drawn by LanguageAdapter. Callers fill
 * [LanguageAdapter.items] and may replace currentLocale. Binding checks the row whose language
 * code matches that locale and hides the divider under the last row. The listener set through
 * setOnItemClickListener gets each item's stored index, not its adapter position.
 */
package alvinia.weightloss.loseweight.loseweightapp.listview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.locale.SupportedLanguages
import app.util3.CommonUtils
import items.LanguageItem
import locale.localeCode
import alvinia.weightloss.loseweight.loseweightapp.R
import java.util.Locale

/**
 * The language list of the language setting: the rows that [languageAdapter] holds, the current language
 * checked. A tap hands the row's original index and locale to the listener.
 */
class LanguageListView(context: Context, attributeSet: AttributeSet?) : RecyclerView(context, attributeSet) {

    val languageAdapter = LanguageAdapter()

    init {
        layoutManager = LinearLayoutManager(context)
        adapter = languageAdapter
    }

    fun setOnItemClickListener(listener: OnLanguageSelectedListener) {
        languageAdapter.listener = listener
    }

    class LanguageAdapter : RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder>() {
        /**
         * This list is filled from outside. The adapter never calls a notify method itself, so
         * changes appear only once the caller notifies it.
         */
        val items = ArrayList<LanguageItem>()
        var listener: OnLanguageSelectedListener? = null
        /**
         * Read from SupportedLanguages once, when the adapter is created. A later change shows
         * only if this field is set again and the rows are rebound.
         */
        var currentLocale: Locale = SupportedLanguages.currentLocale

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder =
            LanguageViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.languange_list_item, parent, false))

        override fun getItemCount(): Int = items.size

        override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
            val item = items[position]
            val language = item.language
            holder.nameView.text = language.name
            // Both codes are lowercased with Locale.ROOT, so a differing case such as "EN" against
            // "en" still marks the row, whatever the device's locale.
            holder.iconView.isSelected =
                language.code.lowercase(Locale.ROOT) == localeCode(currentLocale).lowercase(Locale.ROOT)
            holder.countryIconView.text = CommonUtils.localeLabel(language)
            // For three items, positions 0 and 1 show the divider and position 2 hides it.
            holder.lineViewA.visibility = if (position == items.size - 1) View.GONE else View.VISIBLE
            holder.lineViewB.visibility = View.GONE
            holder.itemView.setOnClickListener {
                // This sends item.index, which differs from position whenever items is not in
                // index order.
                listener?.onLanguageSelected(item.index, language.locale)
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

    /**
     * Despite its name, position receives LanguageItem.index.
     */
    interface OnLanguageSelectedListener {
        fun onLanguageSelected(position: Int, locale: Locale)
    }
}
