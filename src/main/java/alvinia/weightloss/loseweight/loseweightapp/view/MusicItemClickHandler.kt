package alvinia.weightloss.loseweight.loseweightapp.view

import androidx.constraintlayout.widget.ConstraintLayout
import sq.MediaItemInfo
import alvinia.weightloss.loseweight.loseweightapp.listview.MusicRecyclerView

class MusicItemClickHandler(
    private val listener: MusicRecyclerView.SongActionListener?,
    private val itemView: MusicListItemNormalView,
    private val item: MediaItemInfo,
    private val position: Int
) : (ConstraintLayout) -> Unit {
    override operator fun invoke(p1: ConstraintLayout) {
        listener?.onSongOptionClick(itemView.binding.rightPanel, item, position)
    }
}
