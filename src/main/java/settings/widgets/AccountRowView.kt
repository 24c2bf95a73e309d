/*
 * Shows one account row in a settings list, built from an AccountState. inflateViews must run
 * first: it inflates the layout into the row, sets 20dp padding and finds the three text views.
 * bindData then stores the state and applies optional padding and title and subtitle styling. It
 * also hides the right-hand text and makes the row its own click listener, so a click passes the
 * state's index to the listener inherited from BaseSettingsRow.
 */
package settings.widgets

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import app.iap.IapManager
import rows.AccountState
import rows.BaseSettingsRow
import rows.RowState
import util.DimensionUtil
import alvinia.weightloss.loseweight.loseweightapp.R

class AccountRowView(context: Context) : BaseSettingsRow(context), View.OnClickListener {
    var titleText: TextView? = null
    var subTitleText: TextView? = null
    var rightText: TextView? = null

    override fun inflateViews() {
        val inflater = LayoutInflater.from(rowContext)
        inflater.inflate(R.layout.widget_account_row, this)

        val ph = DimensionUtil.dpToPx(getContext(), 20f, false)
        val pv = DimensionUtil.dpToPx(getContext(), 20f, false)
        setPadding(ph, pv, ph, pv)
        gravity = Gravity.CENTER_VERTICAL

        titleText = findViewById<TextView?>(R.id.title)
        subTitleText = findViewById<TextView?>(R.id.sub_title)
        rightText = findViewById<TextView?>(R.id.tv_right)
    }

    override fun bindData(state: RowState) {
        // The cast throws ClassCastException for any RowState that is not an AccountState, and
        // onClick repeats the same cast.
        this.state = state as AccountState
        refreshState()

        // A value of zero or less keeps the 20dp padding from inflateViews. A positive value
        // replaces the horizontal padding and sets the vertical padding to 0, with
        // IapManager.ready passed as dpToPx's third argument.
        if (state.horizontalPadding > 0) {
            val ph = DimensionUtil.dpToPx(getContext(), state.horizontalPadding.toFloat(), IapManager.ready)
            this.setPadding(ph, 0, ph, 0)
        }

        titleText?.text = null
        if (state.titleTextSize > 0) {
            // With IapManager.ready true, a size of 16 means 16 pixels. Otherwise it means 16 sp,
            // which scales with the user's font setting.
            val unit = if (IapManager.ready) TypedValue.COMPLEX_UNIT_PX else TypedValue.COMPLEX_UNIT_SP
            titleText?.setTextSize(unit, state.titleTextSize.toFloat())
        }
        // A negative value leaves the layout's colour in place. Any other value is resolved as a
        // colour resource ID.
        if (state.titleTextColor >= 0) {
            titleText?.setTextColor(getResources().getColor(state.titleTextColor))
        }
        if (state.titleTypeface != null) {
            titleText?.setTypeface(state.titleTypeface)
        }

        subTitleText?.text = null
        if (state.subTitleTextSize > 0) {
            val unit = if (IapManager.ready) TypedValue.COMPLEX_UNIT_PX else TypedValue.COMPLEX_UNIT_SP

            subTitleText?.setTextSize(unit, state.subTitleTextSize.toFloat())
        }
        if (state.subTitleTextColor >= 0) {
            subTitleText?.setTextColor(getResources().getColor(state.subTitleTextColor))
        }
        if (state.subTitleTypeface != null) {
            subTitleText?.setTypeface(state.subTitleTypeface)
        }

        rightText?.setVisibility(GONE)
        this.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        // A click is dropped when no listener is set.
        if (listener != null) {
            listener!!.onItemClicked((state as AccountState).index)
        }
    }
}
