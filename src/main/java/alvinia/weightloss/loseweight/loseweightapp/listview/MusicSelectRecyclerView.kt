/*
 * Shows a vertical list of selectable music items. For each row, convert rounds the corners of the
 * first and last rows and picks one of three looks from the item's paused and enabled flags. It
 * also binds a click that reaches itemClickListener. The outer view only wires a
 * LinearLayoutManager and the adapter; callers fill data and set the listener through
 * innerAdapter.
 */
package alvinia.weightloss.loseweight.loseweightapp.listview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import click.ClickBinder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import format.TimeFormatUtils
import sq.MediaItemInfo
import alvinia.weightloss.loseweight.loseweightapp.R
import alvinia.weightloss.loseweight.loseweightapp.view.MusicSelectListItemView
import androidx.recyclerview.widget.RecyclerView as BaseRecyclerView

class MusicSelectRecyclerView(ctx: Context, attributeSet: AttributeSet?) :
    BaseRecyclerView(ctx, attributeSet) {
    /**
     * Created with the view so callers can reach it; init attaches it as this view's adapter.
     */
    val innerAdapter = InnerAdapter(ctx)

    init {
        layoutManager = LinearLayoutManager(ctx)
        adapter = innerAdapter
    }

    /**
     * Typed over Any, so every element must be a MediaItemInfo or the cast in convert fails;
     * clicks are dropped while itemClickListener is null.
     */
    class InnerAdapter(val context: Context) :
        BaseQuickAdapter<Any, BaseViewHolder>(R.layout.music_select_list_view) {
        var itemClickListener: MusicSelectRecyclerView.OnItemClickListener? = null
        override fun convert(holder: BaseViewHolder, data: Any) {
            // Throws ClassCastException for any other type. After it the parameter is smart-cast,
            // and because it shadows the adapter's list, that list is reached as this.data below.
            data as MediaItemInfo

            val view = holder.itemView as MusicSelectListItemView
            // Index inside the data list: with one header view, adapter position 1 gives pos 0.
            val pos = holder.adapterPosition - headerLayoutCount
            val lastPos = this.data.size - 1
            val titleText = view.viewHolder.enableText
            // Falls back to the unknown string when the language is null, empty or only
            // whitespace.
            titleText.text = if (data.language.isNullOrBlank()) {
                view.context.getString(R.string.unknown)
            } else {
                data.language
            }

            var pixel = view.context.resources.getDimensionPixelSize(R.dimen.dp_24).toFloat()
            // The first-row check wins, so in a one-item list (pos 0 equals lastPos 0) only the
            // first-row values apply.
            if (pos == 0) {
                view.viewHolder.bgView.setRadii(
                    0f,
                    pixel,
                    pixel,
                    0f,
                    0f
                )
            } else if (pos == (lastPos)) {
                // The last row puts the dp_24 value in the fourth and fifth setRadii arguments
                // instead of the second and third.
                view.viewHolder.bgView.setRadii(
                    0f, 0f, 0f,
                    pixel,
                    pixel
                )
            } else {
                // Middle rows are reset to zero so a recycled first or last row loses its
                // rounding.
                view.viewHolder.bgView.setRadii(0f, 0f, 0f, 0f, 0f)
            }

            val viewHolder = view.viewHolder
            val paused = data.paused
            val pause = viewHolder.pause
            val playing = viewHolder.playing
            val switchElement = viewHolder.switchElement
            val addButton = viewHolder.addButton
            val timeText = viewHolder.timeText
            val titleText1 = viewHolder.enableText
            // Paused is checked before enabled, so a paused item shows the added text with a
            // dimmed add button and switch even when enabled is also true.
            if (paused) {
                addButton.alpha = 0.5f
                switchElement.alpha = 0.5f
                titleText1.setTextColor(
                    ContextCompat.getColor(
                        view.context,
                        R.color.text_color_0094FF
                    )
                )
                timeText.setTextColor(
                    ContextCompat.getColor(
                        view.context,
                        R.color.text_color_0094FF
                    )
                )
                pause.visibility = View.INVISIBLE
                playing.visibility = View.VISIBLE
                timeText.text = view.context.getString(R.string.added)
            } else if (data.enabled) {
                // Enabled items are fully opaque and blue, and show the start time followed by the
                // formatted time range.
                addButton.alpha = 1f
                switchElement.alpha = 1f
                titleText1.setTextColor(
                    ContextCompat.getColor(
                        view.context,
                        R.color.text_color_0094FF
                    )
                )
                timeText.setTextColor(
                    ContextCompat.getColor(
                        view.context,
                        R.color.text_color_0094FF
                    )
                )
                pause.visibility = View.INVISIBLE
                playing.visibility = View.VISIBLE
                val startTimeText = TimeFormatUtils.formatStartTime(data.startTime)
                val context = view.context
                timeText.text =
                    startTimeText + " " + TimeFormatUtils.formatTimeRange(context, data)
            } else {
                // Neither paused nor enabled: black text, the pause view shown instead of playing,
                // and the same time text as enabled items.
                addButton.alpha = 1f
                switchElement.alpha = 1f
                titleText1.setTextColor(
                    ContextCompat.getColor(
                        view.context,
                        R.color.text_color_000000
                    )
                )
                timeText.setTextColor(
                    ContextCompat.getColor(
                        view.context,
                        R.color.text_color_000000
                    )
                )
                pause.visibility = View.VISIBLE
                playing.visibility = View.INVISIBLE
                val startTimeText = TimeFormatUtils.formatStartTime(data.startTime)
                val context = view.context
                timeText.text =
                    startTimeText + " " + TimeFormatUtils.formatTimeRange(context, data)
            }
            // Bound on every pass so a recycled view never keeps the action of its previous item
            ClickBinder.bind(view) {
                // Read when the click happens, so paused items ignore clicks and never reach the
                // listener.
                if (!data.paused) {
                    itemClickListener?.onItemClick(data)
                }
            }
        }
    }

    /**
     * Receives the item of a clicked row that is not paused.
     */
    interface OnItemClickListener {
        fun onItemClick(item: MediaItemInfo)
    }
}
