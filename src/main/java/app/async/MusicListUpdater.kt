/*
 * Applies a loaded song list to the music screen. After checking the load result, it shows either
 * the list with a footer or the empty view, and hides the loading view in both cases.
 */
package app.async

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import sq.MediaItemInfo
import app.ui.binding.MusicActivityBinding
import app.util.AppHelpers
import alvinia.weightloss.loseweight.loseweightapp.R
import alvinia.weightloss.loseweight.loseweightapp.activity.MusicActivity

class MusicListUpdater(
    private val activity: MusicActivity,
    private val songs: List<MediaItemInfo>
) {
    fun update(result: Any?): MusicActivityBinding {
        // The result is checked before any view is touched, so a failed load changes nothing on
        // screen.
        AppHelpers.throwIfFailed(result)
        val binding = activity.binding
        val dataList: List<Any?> = songs
        if (songs.isNotEmpty()) {
            binding.emptyView.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE
            binding.loadingView.visibility = View.GONE
            binding.recyclerView.innerAdapter.setNewData(dataList)
            // Old footers are cleared first so repeated updates leave at most one footer.
            activity.binding.recyclerView.innerAdapter.removeAllFooterView()
            if (activity.binding.recyclerView.innerAdapter.data.size > 0) {
                val footer = LayoutInflater.from(activity.activity)
                    .inflate(R.layout.music_list_footer_view, null) as TextView
                activity.binding.recyclerView.innerAdapter.addFooterView(footer)
            }
            // This is set only on the non-empty path, so an empty list leaves loaded unchanged.
            activity.loaded.value = true
        } else {
            binding.emptyView.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.GONE
            binding.loadingView.visibility = View.GONE
        }
        return binding
    }

}
