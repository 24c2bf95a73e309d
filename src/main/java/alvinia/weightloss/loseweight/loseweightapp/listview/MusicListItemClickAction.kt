/*
 * Click handler for a music list row: when invoked with the row view, it passes its bound media
 * item to the adapter's listener, if one is set.
 */
package alvinia.weightloss.loseweight.loseweightapp.listview

import sq.MediaItemInfo
import alvinia.weightloss.loseweight.loseweightapp.view.MusicListItemNormalView

class MusicListItemClickAction(val adapter: MusicRecyclerView.InnerAdapter, val item: MediaItemInfo, oldStartTime: Int) :
    (MusicListItemNormalView) -> Unit {
    override fun invoke(itemView: MusicListItemNormalView) {
        adapter.listener?.onSongSelected(
            item
        )
    }
}
