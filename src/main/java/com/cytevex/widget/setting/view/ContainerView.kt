/*
 * Builds a vertical settings list from the groups in b, filling each group's unset look from this
 * container's values before making its rows. The setters only store values and nothing redraws
 * until b() runs, which clears every child and rebuilds, so a setter called after b() needs
 * another b(). a(id) searches every group, visible or not.
 */
package com.cytevex.widget.setting.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import rows.AccountState
import settings.widgets.RowListener
import settings.widgets.SectionGroup
import settings.widgets.SettingsListView

/**
 * The settings screen's list: one SettingsListView for each visible group of b, one row for each item, each
 * row found by its item's id. The look set before b() is built applies to every group that sets none itself.
 */
class ContainerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    /** The groups. */
    @JvmField
    var b: ArrayList<SectionGroup>? = null

    /** Told of row clicks and toggles. */
    @JvmField
    var c: RowListener? = null

    /**
     * -1 means unset; b() copies a value into a group only where the group's own value is
     * negative, or null for typefaces.
     */
    private var itemHeight = -1
    private var itemPadding = -1
    private var dividerMarginLeft = 0
    private var dividerMarginRight = 0
    private var headerSize = -1
    private var headerColor = 0
    private var headerStyle: Typeface? = null
    private var titleColor = -1
    private var titleSize = -1
    private var titleStyle: Typeface? = null
    private var subTitleSize = -1
    private var subTitleStyle: Typeface? = null
    private var rightTextStyle: Typeface? = null

    init {
        orientation = VERTICAL
    }

    /**
     * Each setter only stores its value for the next b(); it neither checks the value nor redraws.
     */
    fun setItemHeight(px: Int) { itemHeight = px }
    fun setItemPadding(px: Int) { itemPadding = px }
    fun setDividerMarginLeft(px: Int) { dividerMarginLeft = px }
    fun setDividerMarginRight(px: Int) { dividerMarginRight = px }
    fun setHeaderSize(px: Int) { headerSize = px }
    fun setHeaderColor(colorRes: Int) { headerColor = colorRes }
    fun setHeaderStyle(typeface: Typeface?) { headerStyle = typeface }
    fun setTitleColor(colorRes: Int) { titleColor = colorRes }
    fun setTitleSize(px: Int) { titleSize = px }
    fun setTitleStyle(typeface: Typeface?) { titleStyle = typeface }
    fun setSubTitleSize(px: Int) { subTitleSize = px }
    fun setSubTitleStyle(typeface: Typeface?) { subTitleStyle = typeface }
    fun setRightTextStyle(typeface: Typeface?) { rightTextStyle = typeface }

    /** Builds the rows. */
    fun b() {
        // Clearing first keeps repeated calls from adding the groups twice; when b is null the
        // screen is left empty.
        removeAllViews()
        for (group in b ?: return) {
            if (!group.visible) continue
            // These writes change the shared SectionGroup itself, so values filled in here count
            // as the group's own on any later b() call.
            if (group.titleSize < 0) group.titleSize = titleSize
            if (group.titleTypeface == null) group.titleTypeface = titleStyle
            if (group.subtitleSize < 0) group.subtitleSize = subTitleSize
            if (group.subtitleTypeface == null) group.subtitleTypeface = subTitleStyle
            if (group.trailingTypeface == null) group.trailingTypeface = rightTextStyle
            if (group.textColor < 0) group.textColor = titleColor
            if (group.minHeight < 0) group.minHeight = itemHeight
            // A zero group padding is also replaced, but only by a positive container padding:
            // group 0 with container 16 gives 16, while container -1 leaves 0.
            if (group.padding <= 0 && itemPadding > 0) group.padding = itemPadding
            val list = SettingsListView(context)
            list.config = group
            list.listener = c
            list.items = group.items
            // A group with null items still adds an empty list view.
            for (item in group.items ?: emptyList<AccountState>()) {
                // Items for which createRow gives null get no row.
                val row = list.createRow(item) ?: continue
                // The row's view id is the item's id, so findViewById(item.id) reaches the row and
                // a(id) reaches the item.
                row.id = item.id
                row.listener = c
                row.bind(item)
                // Only a positive container height is forced on the row; otherwise the row keeps
                // its own minimum height.
                if (itemHeight > 0) row.minimumHeight = itemHeight
                list.addView(row, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            }
            // Visible groups are added in the order they have in b, each as its own full-width
            // list.
            addView(list, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
    }

    /** The item with the id, if any. */
    fun a(id: Int): AccountState? =
        b?.asSequence()?.flatMap { (it.items ?: emptyList<AccountState>()).asSequence() }?.firstOrNull { it.id == id }
}
