package app.plan

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.t_2
import androidx.appcompat.property.b_2
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.ui.platform.l2_2
import androidx.constraintlayout.helper.widget.Layer
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.datastore.preferences.protobuf.k1_2
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.tabs.TabLayout
import com.cytevex.widget.calendarview.CalendarView
import com.cytevex.widget.calendarview.e_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.ArrayList
import java.util.Arrays
import java.util.Calendar
import app.peltatro.CommonDialog
import app.data.RecordRepository
import app.databinding.FragmentMainTodayBinding
import app.font.FontLoader
import app.format.formatDate
import app.history.HistoryItemChildClickListener
import app.locale.SupportedLanguages
import utils.getYearMonthPattern
import app.safety.SignatureGuard
import app.security.SignatureChecker
import app.util.WorkoutIdUtils
import alvinia.weightloss.loseweight.loseweightapp.R
import alvinia.weightloss.loseweight.loseweightapp.activity.EditActivityRecordActivity
import alvinia.weightloss.loseweight.loseweightapp.activity.PlanInstructionActivity
import alvinia.weightloss.loseweight.loseweightapp.fragment.HistoryAdapter
import alvinia.weightloss.loseweight.loseweightapp.view.CalendarCardView
import alvinia.weightloss.loseweight.loseweightapp.view.FlameView
import alvinia.weightloss.loseweight.loseweightapp.view.HistoryDurationView
import alvinia.weightloss.loseweight.loseweightapp.view.NoScrollViewPager
import alvinia.weightloss.loseweight.loseweightapp.view.StatusBarView
import alvinia.weightloss.loseweight.loseweightapp.view.TriangleView

class TodayFragment : BasePlanFragment(), BaseQuickAdapter.OnItemClickListener, CalendarView.e_2 {

    val historyItems: ArrayList<MultiPlanItem> = ArrayList()

    val historyAdapter: HistoryAdapter by t_2.E {
        HistoryAdapter(requireContext(), historyItems)
    }

    val statViews: ArrayList<View> by t_2.E {
        arrayListOf<View>(
            CalendarCardView(requireContext(), null),
            HistoryDurationView(requireContext()).apply {
                durationView = this
                setHeader(context.getString(R.string.duration), context.getString(R.string.min))
            },
            HistoryDurationView(requireContext()).apply {
                caloriesView = this
                setHeader(context.getString(R.string.calories), context.getString(R.string.kcal))
            }
        )
    }

    val tabTitles: ArrayList<String> by t_2.E {
        arrayListOf(
            requireActivity().getString(R.string.main_calendar),
            requireActivity().getString(R.string.duration),
            requireActivity().getString(R.string.calories)
        )
    }

    val binding: FragmentMainTodayBinding by b_2 bind@{ fragment: Fragment ->
        val view = fragment.requireView()
        var id = R.id.btnNextMonth
        val btnNextMonth: Layer? = k1_2.r(view, R.id.btnNextMonth)
        if (btnNextMonth != null) {
            id = R.id.btnPreMonth
            val btnPreMonth: Layer? = k1_2.r(view, R.id.btnPreMonth)
            if (btnPreMonth != null) {
                id = R.id.duration
                val duration: AppCompatTextView? = k1_2.r(view, R.id.duration)
                if (duration != null) {
                    id = R.id.durationLayer
                    val durationLayer: Layer? = k1_2.r(view, R.id.durationLayer)
                    if (durationLayer != null) {
                        id = R.id.flameView
                        val flameView: FlameView? = k1_2.r(view, R.id.flameView)
                        if (flameView != null) {
                            id = R.id.history
                            val history: AppCompatTextView? = k1_2.r(view, R.id.history)
                            if (history != null) {
                                id = R.id.list
                                val list: RecyclerView? = k1_2.r(view, R.id.list)
                                if (list != null) {
                                    id = R.id.nested_scroll_view
                                    val nestedScrollView: NestedScrollView? = k1_2.r(view, R.id.nested_scroll_view)
                                    if (nestedScrollView != null) {
                                        id = R.id.statusBarView
                                        val statusBarView: StatusBarView? = k1_2.r(view, R.id.statusBarView)
                                        if (statusBarView != null) {
                                            id = R.id.tabLayout
                                            val tabLayout: TabLayout? = k1_2.r(view, R.id.tabLayout)
                                            if (tabLayout != null) {
                                                id = R.id.triNextMonth
                                                val triNextMonth: TriangleView? = k1_2.r(view, R.id.triNextMonth)
                                                if (triNextMonth != null) {
                                                    id = R.id.triPreMonth
                                                    val triPreMonth: TriangleView? = k1_2.r(view, R.id.triPreMonth)
                                                    if (triPreMonth != null) {
                                                        id = R.id.tvMonthTitle
                                                        val tvMonthTitle: TextView? = k1_2.r(view, R.id.tvMonthTitle)
                                                        if (tvMonthTitle != null) {
                                                            id = R.id.vp
                                                            val vp: NoScrollViewPager? = k1_2.r(view, R.id.vp)
                                                            if (vp != null) {
                                                                // the root view has to be a ConstraintLayout
                                                                view as ConstraintLayout
                                                                return@bind FragmentMainTodayBinding(
                                                                    btnNextMonth, btnPreMonth, duration,
                                                                    durationLayer, flameView, list,
                                                                    nestedScrollView, tabLayout, triNextMonth,
                                                                    triPreMonth, tvMonthTitle, vp
                                                                )
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException(t_2.n("", "") + resourceName)
    }

    var tabsInitialized = false

    var calendarListener: CommonDialog? = null
    var durationView: PlanView? = null
    var caloriesView: PlanView? = null

    fun forEachStatView(block: PlanView.() -> Unit) {
        for (view in statViews) {
            if (view is PlanView) {
                view.block()
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_main_today
    }

    override fun onVisible() {
        super.onVisible()
        forEachStatView { showEmptyState() }
    }

    override fun initView() {
        val activity = hostActivity()
        // Compares a part of the signature with the expected bytes
        try {
            val signature = SignatureChecker.getSignature(activity).substring(95, 126)
            val actual = signature.toByteArray(Charsets.UTF_8)
            val expected = "b05003074310b300906035504061302".toByteArray(Charsets.UTF_8)
            if (System.currentTimeMillis() % 2 == 0L) {
                val last = SignatureChecker.random.nextInt(0, actual.size / 2)
                var result = 0
                var index = 0
                while (true) {
                    if (index > last) {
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
                    SignatureChecker.onInvalidSignature()
                }
            } else if (!Arrays.equals(expected, actual)) {
                SignatureChecker.onInvalidSignature()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            SignatureChecker.onInvalidSignature()
        }
        try {
            val signature = SignatureGuard.getSignature(activity).substring(1309, 1340)
            val actual = signature.toByteArray(Charsets.UTF_8)
            val expected = "6fb519aae22368e507af1173aa6a1fa".toByteArray(Charsets.UTF_8)
            if (System.currentTimeMillis() % 2 == 0L) {
                val last = SignatureGuard.random.nextInt(0, actual.size / 2)
                var result = 0
                var index = 0
                while (true) {
                    if (index > last) {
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
                    SignatureGuard.onInvalidSignature()
                }
            } else if (!Arrays.equals(expected, actual)) {
                SignatureGuard.onInvalidSignature()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            SignatureGuard.onInvalidSignature()
        }

        binding.apply {
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = System.currentTimeMillis()
            binding.tvMonthTitle.text = formatDate(
                getYearMonthPattern(SupportedLanguages.currentLocale, false),
                calendar.time
            )

            binding.vp.setCanScroll(true)
            val adapter1 = PlanPagerAdapter(statViews, tabTitles)
            binding.vp.adapter = adapter1
            binding.vp.offscreenPageLimit = statViews.size

            val tabLayout = binding.tabLayout
            tabTitles.forEach { title ->
                tabLayout.addTab(tabLayout.newTab(), tabLayout.tabCount == 0)
            }
            binding.tabLayout.setupWithViewPager(binding.vp)
            binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    styleSelectedTab(hostActivity(), tab)
                    updateHintForTab(tab?.position ?: 0)
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    styleUnselectedTab(hostActivity(), tab)
                }

                override fun onTabReselected(tab: TabLayout.Tab?) = Unit
            })

            for (i in 0 until 3) {
                val tab = binding.tabLayout.getTabAt(i)
                if (i == 0) {
                    styleSelectedTab(hostActivity(), tab)
                } else {
                    styleUnselectedTab(hostActivity(), tab)
                }
            }

            binding.btnNextMonth.setOnClickListener { forEachStatView(ItemResetAction) }
            binding.btnPreMonth.setOnClickListener { forEachStatView(ItemReleaseAction) }
            historyAdapter.setOnItemChildClickListener(HistoryItemChildClickListener(this@TodayFragment))

            val layoutManager = LinearLayoutManager(hostActivity())
            binding.list.layoutManager = layoutManager
            historyAdapter.bindToRecyclerView(binding.list)
            historyAdapter.onItemClickListener = this@TodayFragment

            val NestedScrollView = ScrollListener(this@TodayFragment)
            binding.nestedScrollView.setOnScrollChangeListener(NestedScrollView)

            lifecycleScope.launch(Dispatchers.IO) {
                RecordRepository.dao?.observeWorkouts()?.collect {
                    val size = (it as List<*>).size
                    lifecycleScope.launch(Dispatchers.Main) {
                        refreshDataJob(this@TodayFragment, size)
                    }
                }
            }

            lifecycleScope.launch {
                ShowTipCoroutine(this@TodayFragment)
            }
        }
    }

    override fun onPrepare() {
        t_2.k(hostActivity(), t_2.n("", ""))
        t_2.i(hostActivity(), t_2.n("", ""))
        updateHintForTab(binding.tabLayout.selectedTabPosition)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = historyItems[position]

        if (item is ComparableItem) {
            if (item.record.workoutId < 0) {
                val activity = requireActivity()
                val intent = Intent(activity, EditActivityRecordActivity::class.java)
                intent.putExtra(t_2.n("", ""), item.record.recordId)
                intent.putExtra(t_2.n("", ""), position)
                activity.startActivity(intent)
            } else {
                if (!l2_2.H(item.record.workoutType)) {
                    lifecycleScope.launch {
                        PlanInstructionActivity.start(
                            hostActivity(),
                            item.record.workoutId,
                            item.record.workoutType,
                            WorkoutIdUtils.getLevel(item.record.workoutId),
                            item.record.workoutDay
                        )
                    }
                }
            }
        }
    }

    override fun h() {}

    override fun m(calendar: e_2?) {
        calendar?.let {
            lifecycleScope.launch {
                calendarSelectCoroutine(this@TodayFragment, it)
            }
        }
    }

    object ItemResetAction : Function1<PlanView, Unit> {
        override fun invoke(p1: PlanView) {
            p1.refreshView()
        }
    }

    object ItemReleaseAction : Function1<PlanView, Unit> {
        override fun invoke(p1: PlanView) {
            p1.clearData()
        }
    }

    fun updateHintForTab(position: Int) {
        when (position) {
            0 -> {
                t_2.k(hostActivity(), t_2.n("", ""))
                t_2.i(hostActivity(), t_2.n("", ""))
            }
            1 -> {
                t_2.k(hostActivity(), t_2.n("", ""))
                t_2.i(hostActivity(), t_2.n("", ""))
            }
            2 -> {
                t_2.k(hostActivity(), t_2.n("", ""))
                t_2.i(hostActivity(), t_2.n("", ""))
            }
        }
    }

    companion object {
        fun createCalendarEntry(year: Int, month: Int, day: Int): e_2 {
            val entry = e_2()
            entry.a = year
            entry.b = month
            entry.c = day

            val tag = e_2.a_2()

            if (entry.i == null) {
                entry.i = ArrayList()
            }
            entry.i.add(tag)
            return entry
        }

        fun styleUnselectedTab(activity: Activity, tab: TabLayout.Tab?) {
            if (tab != null) {
                if (tab.customView == null) {
                    tab.setCustomView(
                        LayoutInflater.from(tab.view.context)
                            .inflate(R.layout.custom_tab_layout_text, tab.view, false)
                    )
                }

                val view = tab.customView!!.findViewById<TextView>(android.R.id.text1)
                view.setTextColor(ContextCompat.getColor(activity, R.color.black_60))
                view.ellipsize = TextUtils.TruncateAt.END
                view.maxLines = 1
                view.typeface = FontLoader.getFont(R.font.archivo_regular, activity)
            }
        }

        fun styleSelectedTab(activity: Activity, tab: TabLayout.Tab?) {
            if (tab != null) {
                if (tab.customView == null) {
                    tab.setCustomView(
                        LayoutInflater.from(tab.view.context)
                            .inflate(R.layout.custom_tab_layout_text, tab.view, false)
                    )
                }

                val view = tab.customView!!.findViewById<TextView>(android.R.id.text1)
                view.setTextColor(ContextCompat.getColor(activity, R.color.color_202641))
                view.ellipsize = TextUtils.TruncateAt.END
                view.maxLines = 1
                view.typeface =
                    Typeface.create(FontLoader.getFont(R.font.archivo_bold, activity), Typeface.BOLD)
            }
        }
    }
}
