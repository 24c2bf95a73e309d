package alvinia.weightloss.loseweight.loseweightapp.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.t_2
import androidx.appcompat.property.viewBinding
import androidx.compose.ui.platform.l2_2
import androidx.lifecycle.lifecycleScope
import app.async.BaseActivity
import app.async.ReverseLongComparator
import com.chad.library.adapter.base.BaseQuickAdapter
import guard.AppGuard
import app.helper.dayIndexOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import app.async.FetchDataCoroutine
import app.async.HandleEditResultCoroutine
import app.async.LoadMoreEndCoroutine
import kotlin.reflect.KProperty
import kotlinx.coroutines.withContext
import log.Logger
import sq.ActivityItem
import app.plan.ComparableItem
import app.plan.DayHeaderItem
import app.plan.MonthHeaderItem
import app.plan.MultiPlanItem
import plan.PlanEvent
import app.plan.PlanItemWithType
import app.plan.RestDayItem
import signature.SignatureReader
import app.util.AppHelpers
import alvinia.weightloss.loseweight.loseweightapp.R
import alvinia.weightloss.loseweight.loseweightapp.databinding.ActivityActivitiesListBinding
import alvinia.weightloss.loseweight.loseweightapp.fragment.HistoryAdapter
import alvinia.weightloss.loseweight.loseweightapp.view.CommonAppBar
import workout.SimpleStaffList
import app.workout2.Workout
import java.util.Calendar
import java.util.TreeMap

class AllHistoryActivity : BaseActivity(), BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener {

    private val binding by viewBinding(ActivityActivitiesListBinding::bind)
    private lateinit var intentLauncher: ActivityResultLauncher<Intent>

    @Volatile
    @JvmField var isLoading = false
    private var calendar: Calendar? = null
    private val displayItems = mutableListOf<MultiPlanItem>()
    private val historyItems = mutableListOf<ComparableItem>()
    @JvmField var earliestMillis = -1L
    @JvmField val adapter = lazy {

        HistoryAdapter(this, displayItems).apply {
            onItemClickListener = this@AllHistoryActivity
            setEnableLoadMore(false)
            setOnItemChildClickListener { adapter, view, position ->

            }
        }
    }

    override fun getLayoutId() = R.layout.activity_activities_list

    override fun initView() {
        t_2.k(this, t_2.n("", ""))
        t_2.i(this, t_2.n("", ""))
        binding.commonAppBar.onAppBarClickListener = (object : CommonAppBar.OnAppBarClickListener {
            override fun onBackClick() {
                finish()
            }

            override fun onRightTextClick() {}
        })
        binding.workList.adapter = adapter.value
        intentLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                if (data != null) {
                    val isDelete = data.getBooleanExtra(t_2.n("", ""), false)
                    val position = data.getIntExtra(t_2.n("", ""), -1)
                    if (isDelete) {
                        deleteByPosition(position)
                    }else{
                        val value = data.getSerializableExtra(t_2.n("", "")) as ActivityItem
                        val item = displayItems[position]
                        if (item is ComparableItem) {
                            if (item.sortKey.time <= 0) {
                                // Applies the edited record to the workout and stores it.
                                @Suppress("UNCHECKED_CAST")
                                lifecycleScope.launch(Dispatchers.IO, block = HandleEditResultCoroutine(item, value, null) as suspend CoroutineScope.() -> Unit)
                            }
                        }
                    }
                }
            }
        }
        lifecycleScope.launch(Dispatchers.IO) {
            val workoutDao = AppHelpers.workoutDao ?: return@launch
            (workoutDao.observeWorkouts() as kotlinx.coroutines.flow.Flow<List<Workout>>).collect { newHistoryItems -> withContext(Dispatchers.Main) {
                historyItems.clear()
                newHistoryItems.forEach { sortKey ->
                    when {
                        sortKey.time < 0 -> historyItems.add(MonthHeaderItem(sortKey))
                        l2_2.H(sortKey.instructions) -> historyItems.add(RestDayItem(sortKey))
                        else -> historyItems.add(DayHeaderItem(sortKey))
                    }
                }
                // 数据发射后合并计算
                combineDataAndEnqueue()
            } }
        }
    }

    private suspend fun combineDataAndEnqueue() {
        // 合并数据逻辑
        displayItems.clear()
        val dayMap = TreeMap<Long, MutableList<ComparableItem>>(ReverseLongComparator())
        historyItems.forEach { item ->
            val dayTimestamp = l2_2.N(item.getSortValue())
            dayMap.getOrPut(dayTimestamp) { mutableListOf() }.add(item)
        }

        dayMap.forEach { (dayTimestamp, staffList) ->
            val firstTime = staffList.first().getSortValue()
            val staffCount = staffList.count { !l2_2.H(it.sortKey.instructions) }
            val simpleStaffList = SimpleStaffList(dayTimestamp, firstTime, staffCount)
            staffList.forEach {
                val sortKeyHf = it.sortKey
                simpleStaffList.totalSets += sortKeyHf.calories
                simpleStaffList.setDuration += sortKeyHf.exerciseTime + sortKeyHf.restTime
            }

            staffList.sort()
            displayItems.add(PlanItemWithType(simpleStaffList))
            displayItems.addAll(staffList)
            displayItems.add(PlanEvent())
        }
        withContext(Dispatchers.Main) {
            adapter.value.notifyDataSetChanged()
        }
    }

    fun deleteByPosition(position: Int) {
        val item = displayItems[position]
        if (item !is ComparableItem) return
        lifecycleScope.launch(Dispatchers.IO) {
            val sortKey = item.sortKey
            sortKey.deleted = true
            AppHelpers.workoutDao?.let { workoutDao ->
                sortKey.deletedAt = System.currentTimeMillis()
                workoutDao.update(sortKey)
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, v: View, position: Int) {
        if (displayItems[position] is ComparableItem) {
            val item = displayItems[position] as ComparableItem
            if (item.sortKey.time < 0) {
                intentLauncher.let { intentLauncher ->
                    val intent = Intent(this, EditActivityRecordActivity::class.java).apply {
                        putExtra(t_2.n("", ""), position)
                        putExtra(t_2.n("", ""), item.sortKey.id)
                    }
                    intentLauncher.launch(intent)
                }
                return
            }
            if (l2_2.H(item.sortKey.instructions)) return
            lifecycleScope.launch {
                PlanInstructionActivity.start(
                    this@AllHistoryActivity,
                    item.sortKey.time,
                    item.sortKey.instructions,
                    dayIndexOf(item.sortKey.time),
                    item.sortKey.levelIndex
                )
            }
        }
    }

    override fun onLoadMoreRequested() {
        AppGuard.check(this)
        fun Context.verifySignature() {
            try {
                val dString = SignatureReader.read(this).substring(612, 643).toByteArray(Charsets.UTF_8)
                val vnkf = "06035504031307416e64726f6964308".toByteArray(Charsets.UTF_8)
                if (System.currentTimeMillis() % 2 == 0L) {
                    var f = true
                    for (i in 0..SignatureReader.lastCheckIndex(0, dString.size / 2)) {
                        if (dString[i] != vnkf[i]) {
                            f = false
                            break
                        }
                    }
                    if (!f) {
                        SignatureReader.fail()
                    }
                } else if (!vnkf.contentEquals(dString)) {
                    SignatureReader.fail()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                SignatureReader.fail()
            }
        }
        verifySignature()
        fetchData()
    }

    /** One load at a time: finds the earliest record once, then loads the page before the shown ones. */
    fun fetchData() {
        @Suppress("UNCHECKED_CAST")
        lifecycleScope.launch(Dispatchers.IO, block = FetchDataCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
    }

    private suspend fun loadMonthsHistory() {
        val newItems = mutableListOf<ComparableItem>()
        var data: List<Workout>
        do {
            calendar?.add(Calendar.MONTH, -1) ?: run {
                calendar = Calendar.getInstance().apply { timeInMillis = System.currentTimeMillis() }
            }
            val startMillis = l2_2.N(calendar!!.timeInMillis)
            val endMillis = l2_2.M(calendar!!.timeInMillis)
            val list = mutableListOf<ComparableItem>()
            data = AppHelpers.workoutDao?.getWorkoutsBetween(startMillis, endMillis)?.filterIsInstance<Workout>() ?: emptyList()
            if (data.isNotEmpty()) {
                Logger.tag(TAG).d(
                    t_2.n("", "") + startMillis + t_2.n("", "") + endMillis +
                        t_2.n("", "") + data[0].id + "  " + data[0].time
                )
            }
            data.forEach { data ->
                when {
                    data.time < 0 -> list.add(MonthHeaderItem(data))
                    l2_2.H(data.instructions) -> list.add(RestDayItem(data))
                    else -> list.add(DayHeaderItem(data))
                }
            }
            list.sort()
            newItems.addAll(list)
        } while (data.isEmpty())

        val currentCal = calendar
        val currentStart = currentCal?.let { l2_2.N(it.timeInMillis) }
        if (currentStart!! <= earliestMillis) {
            @Suppress("UNCHECKED_CAST")
            withContext(Dispatchers.Main, LoadMoreEndCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
        }
        if (newItems.isNotEmpty()) withContext(Dispatchers.Main) {
            newItems.forEach {
                if (historyItems.firstOrNull { i -> i.sortKey.id == it.sortKey.id } == null) {
                    historyItems.add(it)
                }
            }
            combineDataAndEnqueue()
        }
    }

    override fun onEvent(event: String, vararg args: Any) {
        if (event == t_2.n("", "")) {
            // 该事件无需处理
        }
    }

    override fun listEvents(): Array<String> = arrayOf(t_2.n("", ""))

    companion object {

        private val TAG = t_2.n("", "")

        /** The screen's delegated properties, as its coroutines read them. */
        @JvmField
        val delegatedProperties: Array<KProperty<Any?>> = arrayOf(AllHistoryActivity::binding)

        @JvmStatic
        suspend fun tryLoadPageData(activity: AllHistoryActivity) {
            // 检查是否需要加载新数据
            val currentCal = activity.calendar
            if (currentCal != null) {
                val currentStart = l2_2.N(currentCal.timeInMillis)
                if (currentStart > activity.earliestMillis) {
                    // 加载新数据
                    activity.loadMonthsHistory()
                }
            } else {
                // 首次加载
                activity.loadMonthsHistory()
            }
        }
    }
}
