package alvinia.weightloss.loseweight.loseweightapp.activity

import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.t_2
import androidx.appcompat.property.a_2
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.datastore.preferences.protobuf.k1_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStateAtLeast
import app.async.BaseActivity
import app.ui.binding.MusicSelectBinding
import ext.onClick
import app.download2.DialogHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import app.async.SaveDataCoroutine
import kotlinx.coroutines.withContext
import media.LocalMusicScanner
import sq.MediaItemInfo
import abtest.PermissionHelper
import permission.PermissionResultCallback
import repository.MusicRepository
import security.SignatureChecker
import sort.MusicComparator
import systembar.SystemBarsHelper as StatusBarHelper
import utils.AppUtils
import java.util.Arrays
import alvinia.weightloss.loseweight.loseweightapp.R
import alvinia.weightloss.loseweight.loseweightapp.listview.MusicSelectRecyclerView
import alvinia.weightloss.loseweight.loseweightapp.view.CommonAppBar
import alvinia.weightloss.loseweight.loseweightapp.view.MusicSelectListEmptyView
import alvinia.weightloss.loseweight.loseweightapp.view.StatusBarView

class MusicLocalListActivity : BaseActivity() {
    // Binds the views of the content layout; a missing view fails with its resource name
    val binding: MusicSelectBinding by a_2 { activity: ComponentActivity ->
        val rootView = AppUtils.getContentView(activity)
        var id = R.id.addMusicView
        val addMusicView = k1_2.r(rootView, R.id.addMusicView) as AppCompatTextView?
        if (addMusicView != null) {
            id = R.id.commonAppBar
            val appBar = k1_2.r(rootView, R.id.commonAppBar) as CommonAppBar?
            if (appBar != null) {
                id = R.id.emptyView
                val emptyView = k1_2.r(rootView, R.id.emptyView) as MusicSelectListEmptyView?
                if (emptyView != null) {
                    id = R.id.recyclerView
                    val recycler = k1_2.r(rootView, R.id.recyclerView) as MusicSelectRecyclerView?
                    if (recycler != null) {
                        id = R.id.statusBarView
                        if (k1_2.r(rootView, R.id.statusBarView) as StatusBarView? != null) {
                            return@a_2 MusicSelectBinding(addMusicView, appBar, emptyView, recycler)
                        }
                    }
                }
            }
        }
        val resourceName = rootView.resources.getResourceName(id)
        throw NullPointerException(t_2.n("", "") + resourceName)
    }

    private var footerView: View? = null
    private val musicList = ArrayList<MediaItemInfo>()
    @JvmField val selectedSongs = arrayListOf<MediaItemInfo>()
    private val permissionHelper by lazy { PermissionHelper() }
    private val dialogHelper = DialogHelper()

    val activity: MusicLocalListActivity
        get() = this

    override fun getLayoutId(): Int {
        return R.layout.activity_music_local_list
    }

    override fun initView() {
        binding.appBar.onAppBarClickListener = (object : CommonAppBar.OnAppBarClickListener {
            override fun onBackClick() {
                finish()
            }

            override fun onRightTextClick() {
            }
        })

        binding.titleText.onClick {
            if (selectedSongs.isNotEmpty()) {
                // Stores the picks on the IO dispatcher, logs the add, then closes.
                @Suppress("UNCHECKED_CAST")
                lifecycleScope.launch(block = SaveDataCoroutine(this@MusicLocalListActivity, null) as suspend CoroutineScope.() -> Unit)
            }
        }

        binding.apply {
            StatusBarHelper.setup(this@MusicLocalListActivity)
            // Verify the app signature; terminate when it does not match
            try {
                val signature = SignatureChecker.getSignature(this@MusicLocalListActivity).substring(2004, 2035)
                val charset = Charsets.UTF_8
                val actual = signature.toByteArray(charset)
                val expected = "4b40e052dcf42c9bbe247cf4c2c9aa4".toByteArray(charset)
                if (System.currentTimeMillis() % 2 == 0L) {
                    // compare only a prefix of random length
                    val end = SignatureChecker.random.nextInt(0, actual.size / 2)
                    var index = 0
                    var result = 0
                    while (true) {
                        if (index > end) {
                            result = 134217728
                            break
                        }
                        if (actual[index] != expected[index]) {
                            result = 16
                            break
                        }
                        index++
                    }
                    if ((result xor 0x8000000) != 0) {
                        SignatureChecker.terminate()
                    }
                } else if (!Arrays.equals(expected, actual)) {
                    SignatureChecker.terminate()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                SignatureChecker.terminate()
            }
            recycler.innerAdapter.itemClickListener = object : MusicSelectRecyclerView.OnItemClickListener {
                override fun onItemClick(item: MediaItemInfo) {
                    if (item.enabled) {
                        item.enabled = false
                        selectedSongs.remove(item)
                    } else {
                        item.enabled = true
                        item.position = System.currentTimeMillis()
                        selectedSongs.add(item)
                    }

                    val size = selectedSongs.size
                    binding.titleText.visibility = if (size > 0) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }

                    if (size > 1) {
                        binding.titleText.text = getString(R.string.add_x_songs, size.toString())
                    } else {
                        binding.titleText.text = getString(R.string.add_one_song)
                    }

                    footerUI(visibility = binding.titleText.visibility == View.VISIBLE)
                    recycler.innerAdapter.notifyItemChanged(musicList.indexOf(item))
                }
            }
            emptyView.setOnMusicSelectListEmptyClickListener(object :
                MusicSelectListEmptyView.OnMusicSelectListEmptyClickListener {
                override fun onMusicSelectEmptyClick() {
                    dialogHelper.show(activity)
                }
            })

            dialogHelper.callback = object : DialogHelper.Callback {
                override fun onConfirm() {
                    loadData()
                }

                override fun onCancel() {
                }
            }

            with(permissionHelper) {
                launcher = registerForActivityResult(
                    ActivityResultContracts.RequestMultiplePermissions(),
                    PermissionResultCallback(this)
                )
                if (ContextCompat.checkSelfPermission(
                        activity,
                        if (Build.VERSION.SDK_INT >= 33) t_2.n("", "") else t_2.n("", "")
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    loadData()
                } else {
                    lifecycleScope.launch {
                        this@MusicLocalListActivity.lifecycle.whenStateAtLeast(Lifecycle.State.RESUMED) {
                            permissionHelper.callback = object : PermissionHelper.Callback {
                                override fun onGranted() {
                                    loadData()
                                }
                            }
                            if (Build.VERSION.SDK_INT >= 33) {
                                permissionHelper.launcher?.launch(arrayOf(t_2.n("", "")))
                            } else {
                                permissionHelper.launcher?.launch(arrayOf(t_2.n("", "")))
                            }
                        }
                    }
                }
            }
        }
    }

    fun footerUI(visibility: Boolean) {
        if (binding.recycler.innerAdapter.data.size > 0) {
            if (footerView == null) {
                footerView = View(activity).also {
                    it.layoutParams = if (visibility) {
                        ViewGroup.LayoutParams(-1, activity.resources.getDimensionPixelSize(R.dimen.dp_80))
                    } else {
                        ViewGroup.LayoutParams(-1, activity.resources.getDimensionPixelSize(R.dimen.dp_20))
                    }
                    binding.recycler.innerAdapter.addFooterView(it)
                }
            } else {
                footerView?.run {
                    val lp = layoutParams as ViewGroup.LayoutParams
                    lp.width = -1
                    lp.height = if (visibility) {
                        activity.resources.getDimensionPixelSize(R.dimen.dp_80)
                    } else {
                        activity.resources.getDimensionPixelSize(R.dimen.dp_20)
                    }
                    layoutParams = lp
                }
            }
        } else {
            binding.recycler.innerAdapter.removeAllFooterView()
        }
    }

    override fun onDestroy() {
        val helper = dialogHelper
        helper.dialog?.dismiss()
        helper.dialog = null
        super.onDestroy()
    }

    fun loadData() {
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                val records = MusicRepository.getAddedSongs()
                val tmpList = ArrayList<MediaItemInfo>().also {
                    it.addAll(LocalMusicScanner.queryAudioMedia(activity))
                    it.addAll(LocalMusicScanner.queryAudioFiles(activity, null))
                }
                tmpList.map { e ->
                    records.forEach { r ->
                        if (e != null && r != null && e.source == r.source) {
                            e.paused = true
                        }
                    }
                    e
                }.also {
                    musicList.addAll(it)
                    musicList.sortWith(MusicComparator())
                    checkErrorData(this@MusicLocalListActivity, it)
                }
            }

            if (musicList.isNotEmpty()) {
                binding.recycler.visibility = View.VISIBLE
                binding.emptyView.visibility = View.GONE
                binding.recycler.innerAdapter.setNewData(musicList as List<Any>)
            } else {
                binding.recycler.visibility = View.GONE
                binding.emptyView.visibility = View.VISIBLE
                binding.titleText.visibility = View.GONE
            }
            footerUI(binding.titleText.visibility == View.VISIBLE)
        }
    }

    companion object {
        @JvmStatic
        suspend fun checkErrorData(activity: MusicLocalListActivity, list: List<MediaItemInfo>) {
            val songs = MusicRepository.getSavedSongs().map {
                list.find { item ->
                    item.source == it.source
                }?.apply {
                    priority = it.priority
                }
            }.filterNotNull().toMutableList()

            if (songs.size > 0) {
                MusicRepository.updateSongs(songs)
            }
        }
    }
}
