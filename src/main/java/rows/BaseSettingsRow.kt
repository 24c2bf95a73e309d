package rows

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import settings.widgets.RowListener

/**
 * A row of a settings list. Its views are made by [inflateViews] when it is created; [bind] (or
 * [bindData]) shows an item, and clicks go to [listener].
 */
abstract class BaseSettingsRow(context: Context) : LinearLayout(context) {

    /** For rows made like a view from a layout; the attributes are not read. */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : this(context)

    /** The same as [context]. */
    val mContext: Context
        get() = context

    @JvmField
    val context: Context = context

    val rowContext: Context
        get() = context

    @JvmField
    var listener: RowListener? = null

    /** The item that the row shows. */
    @JvmField
    var item: AccountState? = null

    var state: RowState? = null

    init {
        orientation = HORIZONTAL
        inflateViews()
    }

    abstract fun inflateViews()

    /** Shows [item]. */
    open fun bind(item: AccountState) {
        bindState(item)
    }

    /** Shows [newState]; rows that show more than the item's text override it. */
    open fun bindState(newState: AccountState) {
        bindData(newState)
    }

    /** Sets up the views after [inflateViews] found them; rows override it. */
    open fun bindViews() {
    }

    /** Shows [state]. */
    open fun bindData(state: RowState) {
        this.state = state
        if (state is AccountState) item = state
        refreshState()
    }

    /** What the row holds as text, for rows that hold a value. */
    open fun getContent(): String? = null

    /** Lays the row out and draws it again after its item changed. */
    fun refresh() {
        requestLayout()
        invalidate()
    }

    fun refreshState() = refresh()
}
