/*
 * A vertical list of MediaItemInfo songs drawn by InnerAdapter with the h12_music_list_view
 * layout. A tap on a row goes through MusicListItemClickAction. A tap on the row's right panel
 * goes to listener.onSongOptionClick, with the panel as anchor. While listener is null, option
 * taps do nothing.
 */
package alvinia.weightloss.loseweight.loseweightapp.listview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import sq.MediaItemInfo
import alvinia.weightloss.loseweight.loseweightapp.R
import alvinia.weightloss.loseweight.loseweightapp.view.MusicListItemNormalView
import androidx.recyclerview.widget.RecyclerView as BaseRecyclerView

/** The list of the user's songs: a tap on a song selects it, a tap on its right panel opens its options. */
class MusicRecyclerView(ctx: Context, attributeSet: AttributeSet?) : BaseRecyclerView(ctx, attributeSet) {

    /** Hears the taps on the songs of the list. */
    interface SongActionListener {
        fun onSongSelected(item: MediaItemInfo)
        fun onSongOptionClick(anchor: View, item: MediaItemInfo, position: Int)
    }

    val innerAdapter = InnerAdapter(ctx)

    init {
        layoutManager = LinearLayoutManager(ctx)
        adapter = innerAdapter
    }

    class InnerAdapter(val context: Context) :
        BaseQuickAdapter<MediaItemInfo, BaseViewHolder>(R.layout.h12_music_list_view) {
        var listener: SongActionListener? = null

        override fun convert(holder: BaseViewHolder, item: MediaItemInfo) {
            // The cast needs the layout's root to be a MusicListItemNormalView, or binding throws
            // ClassCastException.
            val view = holder.itemView as MusicListItemNormalView
            // Header rows are not counted: with one header, the first song at adapter position 1
            // reports 0. The value is captured at bind time.
            val position = holder.adapterPosition - headerLayoutCount
            val binding = view.binding
            // The name falls back to the source, then to the unknown string. A missing language
            // leaves the album text empty.
            binding.nameView.text = item.name ?: item.source ?: context.getString(R.string.unknown)
            binding.albumView.text = item.language ?: ""
            val select = MusicListItemClickAction(this, item, item.startTime.toInt())
            view.setOnClickListener { select(view) }
            binding.rightPanel.setOnClickListener { listener?.onSongOptionClick(it, item, position) }
        }
    }
}
