/*
 * Shows the music list and drives the player through the bound service. initView binds
 * MusicService and wires every control, and initData hands this activity to the list-loading and
 * play-state coroutines. playStateChanged redraws the selection marks when the player changes,
 * onResume reloads the playlist, and onDestroy unbinds. serviceBinder is null until the connection
 * arrives and after it drops, so track taps in that span do nothing.
 */
package alvinia.weightloss.loseweight.loseweightapp.activity

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.async.BaseActivity
import app.async.LoadDataCoroutine
import app.async.OperationPopupCallback
import app.async.RegisterPlayStateCoroutine
import app.async.VolumeListener
import app.audio.PanelAnimator
import app.audio.PlayerState
import app.peltatro.MusicOperationPopup
import app.peltatro.MusicSettingsDialog
import app.player.MusicServiceBinder
import app.ui.binding.MusicActivityBinding
import ko.f_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import sq.MediaItemInfo
import alvinia.weightloss.loseweight.loseweightapp.R
import alvinia.weightloss.loseweight.loseweightapp.listview.MusicSelectRecyclerView
import alvinia.weightloss.loseweight.loseweightapp.music.service.MusicService
import alvinia.weightloss.loseweight.loseweightapp.view.MusicSelectListEmptyView

/**
 * The user's music list. Binds MusicService: a tap on a track plays it (or pauses it while it
 * plays), a long press opens the move-to-top / remove popup, the selector opens the volume
 * settings, the empty view opens the local songs to add, and the panel opens and closes.
 */
class MusicActivity : BaseActivity() {

    /**
     * Always this same instance.
     */
    val activity: MusicActivity
        get() = this

    /**
     * Built on first access and kept: reading it before the content view is set would look the
     * views up too early, and lazy keeps that first result.
     */
    val binding: MusicActivityBinding by lazy {
        MusicActivityBinding(
            findViewById(R.id.clipLayout),
            findViewById(R.id.contentView),
            findViewById(R.id.emptyView),
            findViewById(R.id.loadingView),
            findViewById(R.id.panelView),
            findViewById(R.id.recyclerView),
            findViewById(R.id.selectorView)
        )
    }

    /** True once a non-empty list has been shown. */
    val loaded = MutableStateFlow(false)

    /**
     * serviceConnection sets it on connect and clears it on disconnect, so read it with a null
     * check.
     */
    @JvmField
    var serviceBinder: MusicServiceBinder? = null

    /**
     * Starts true; each panel click flips it and passes the negation of the new value to
     * PanelAnimator.animateEntry, so the first click passes true.
     */
    private var panelOpen = true

    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            // The as? cast leaves it null, rather than throwing, when the binder is of another
            // type.
            serviceBinder = service as? MusicServiceBinder
        }

        override fun onServiceDisconnected(name: ComponentName) {
            // Runs when the connection to the service is lost; track taps are then dropped until
            // it connects again.
            serviceBinder = null
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_music

    override fun initView() {
        // BIND_AUTO_CREATE creates the service if it is not running; the binder arrives later, on
        // the main thread, through serviceConnection.
        bindService(Intent(this, MusicService::class.java), serviceConnection, Context.BIND_AUTO_CREATE)
        binding.emptyView.visibility = View.GONE
        binding.emptyView.setOnMusicSelectListEmptyClickListener(object :
            MusicSelectListEmptyView.OnMusicSelectListEmptyClickListener {
            override fun onMusicSelectEmptyClick() {
                startActivity(Intent(this@MusicActivity, MusicLocalListActivity::class.java))
            }
        })
        binding.recyclerView.innerAdapter.itemClickListener = object : MusicSelectRecyclerView.OnItemClickListener {
            override fun onItemClick(item: MediaItemInfo) {
                // Taps before the service connects are dropped.
                val service = serviceBinder?.service ?: return
                // Same source while playing pauses; same source in state 4 resumes; anything else,
                // another track or the same one in any other state, goes to play(item).
                if (MusicServiceBinder.currentItem?.source == item.source && PlayerState.isPlaying()) {
                    service.pause()
                } else if (MusicServiceBinder.currentItem?.source == item.source && PlayerState.state == 4) {
                    service.resume()
                } else {
                    service.play(item)
                }
            }
        }
        binding.recyclerView.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {
                // Set on attach and cleared on detach; the popup looks up the row's position when
                // pressed, so a recycled row still opens its current item.
                view.setOnLongClickListener { showOperationPopup(it) }
            }

            override fun onChildViewDetachedFromWindow(view: View) {
                view.setOnLongClickListener(null)
            }
        })
        binding.selectorView.setOnClickListener {
            // Each click builds a new dialog with a new listener.
            val dialog = MusicSettingsDialog(this)
            dialog.listener = VolumeListener(this)
            dialog.show()
        }
        binding.panelView.setOnClickListener {
            panelOpen = !panelOpen
            PanelAnimator.animateEntry(this, binding, !panelOpen)
        }
        lifecycleScope.launch {
            // Collects for as long as the lifecycle scope lives; once loaded turns true the
            // loading view hides, and false values change nothing.
            loaded.collect { if (it) binding.loadingView.visibility = View.GONE }
        }
    }

    override fun initData() {
        f_2.e(lifecycleScope, null, 0, LoadDataCoroutine(this, null), 3)
        f_2.e(lifecycleScope, null, 0, RegisterPlayStateCoroutine(this, null), 3)
    }

    private fun showOperationPopup(itemView: View): Boolean {
        // A row no longer bound gives NO_POSITION (-1), getOrNull then returns null, and returning
        // false leaves the long press unconsumed; an item that is not a MediaItemInfo does the
        // same.
        val position = binding.recyclerView.getChildAdapterPosition(itemView)
        val item = binding.recyclerView.innerAdapter.data.getOrNull(position) as? MediaItemInfo ?: return false
        val popup = MusicOperationPopup(this)
        // The callback gets both the position and the item, so it can act on that row.
        popup.listener = OperationPopupCallback(this, position, item)
        popup.showAsDropDown(itemView)
        return true
    }

    override fun onResume() {
        super.onResume()
        // Songs added on the local list show when the user comes back.
        lifecycleScope.launch(Dispatchers.IO) { MusicService.loadPlaylist() }
    }

    override fun onDestroy() {
        // Unbinds with the same connection object that initView bound, before super.onDestroy.
        unbindService(serviceConnection)
        super.onDestroy()
    }

    companion object {
        /** Marks the track that plays now, once the player's state has changed. */
        @JvmStatic
        suspend fun playStateChanged(activity: MusicActivity, state: Int) {
            // Switches to the main thread, since the caller may run on another one and the adapter
            // and its views must be touched there.
            withContext(Dispatchers.Main) {
                val current = MusicServiceBinder.currentItem
                val adapter = activity.binding.recyclerView.innerAdapter
                for (song in adapter.data) {
                    if (song is MediaItemInfo) {
                        // A song is selected only in state 3 with a current item whose source
                        // matches; all others are cleared. E.g. state 3 with current source X
                        // marks only rows whose source is X.
                        song.selected = state == 3 && current != null && song.source == current.source
                    }
                }
                // Redraws every row, since any number of flags may have changed.
                adapter.notifyDataSetChanged()
            }
        }
    }
}
