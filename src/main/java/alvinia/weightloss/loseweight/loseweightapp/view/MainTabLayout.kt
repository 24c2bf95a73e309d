/*
 * Fills a TabLayout with three or four custom tabs, each an icon and a title inflated from
 * main_tab_item. The selected tab is tinted with one color resource and the others with a second
 * one. MainActivity.featureEnabled decides the tab count and which lazily built title and icon
 * arrays are used, so all three agree at construction. The tab at defaultTabIndex starts styled as
 * selected, and a selection listener restyles tabs as the selection moves. selectTab(index)
 * selects a tab by position and styles it.
 */
package alvinia.weightloss.loseweight.loseweightapp.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.tabs.TabLayout
import alvinia.weightloss.loseweight.loseweightapp.R
import alvinia.weightloss.loseweight.loseweightapp.activity.MainActivity

class MainTabLayout(context: Context, attributeSet: AttributeSet?) :
    TabLayout(context, attributeSet) {
    /**
     * Although lazy, this is first read in init, so featureEnabled is sampled during construction;
     * its order must line up with iconResIds.
     */
    private val titleResIds by lazy {
        if (MainActivity.featureEnabled) {
            intArrayOf(R.string.frag_plan, R.string.discover, R.string.history, R.string.mine)
        } else {
            intArrayOf(R.string.frag_plan, R.string.history, R.string.mine)
        }
    }
    private val iconResIds by lazy {
        if (MainActivity.featureEnabled) {
            intArrayOf(
                R.drawable.icon_front_plan,
                R.drawable.icon_front_discover,
                R.drawable.icon_front_today,
                R.drawable.icon_front_me
            )
        } else {
            intArrayOf(
                R.drawable.icon_front_plan,
                R.drawable.icon_front_today,
                R.drawable.icon_front_me
            )
        }
    }

    init {
        // This local shadows TabLayout's tabCount and must equal the array lengths. The modulo
        // keeps lookups in range; for example, i=2 with three entries reads index 2.
        val tabCount = if (MainActivity.featureEnabled) 4 else 3
        for (i in 0 until tabCount) {
            val tab = newTab()
            // Tab.view is used as the parent only for layout params; setCustomView attaches the
            // view.
            val tabItemView = LayoutInflater.from(context).inflate(R.layout.main_tab_item, tab.view, false)
            val iconView: ImageView = tabItemView.findViewById(R.id.iconView)
            val titleView: TextView = tabItemView.findViewById(R.id.titleView)
            iconView.setImageResource(iconResIds[i % iconResIds.size])
            titleView.text = resources.getText(titleResIds[i % titleResIds.size])

            tab.setCustomView(tabItemView)

            // Styling is applied before addTab. The first tab added to an empty TabLayout becomes
            // selected, which matches defaultTabIndex 0.
            if (i == defaultTabIndex) {
                styleTab(tab, true)
            } else {
                styleTab(tab, false)
            }
            addTab(tab)
        }

        addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                styleTab(tab, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                styleTab(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })
    }

    companion object {
        const val defaultTabIndex = 0
    }

    fun selectTab(index: Int) {
        // Here tabCount is TabLayout's count of added tabs, so an index out of range selects
        // nothing.
        for (i in 0 until tabCount) {
            val tab = getTabAt(i)
            if (index == i) {
                selectTab(tab, true)
                tab?.apply {
                    // Styling is applied directly because an already selected tab only triggers
                    // onTabReselected, which does nothing.
                    styleTab(this, true)
                }
                break
            }
        }
    }

    private fun styleTab(tab: TabLayout.Tab, selected: Boolean) {
        if (selected) {
            // The safe calls skip a tab whose custom view or child views are missing; the icon and
            // the title get the same color.
            tab.customView?.findViewById<ImageView>(R.id.iconView)?.drawable
                ?.setTint(ContextCompat.getColor(context, R.color.text_color_0094FF))
            tab.customView?.findViewById<TextView>(R.id.titleView)
                ?.setTextColor(ContextCompat.getColor(context, R.color.text_color_0094FF))
        } else {
            tab.customView?.findViewById<ImageView>(R.id.iconView)?.drawable
                ?.setTint(ContextCompat.getColor(context, R.color.text_color_ACACAE))
            tab.customView?.findViewById<TextView>(R.id.titleView)
                ?.setTextColor(ContextCompat.getColor(context, R.color.text_color_ACACAE))
        }
    }
}
