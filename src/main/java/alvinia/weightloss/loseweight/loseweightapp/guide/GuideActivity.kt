package alvinia.weightloss.loseweight.loseweightapp.guide

import adapter.GuidePagerAdapter
import app.ads4.AdUnitProvider
import android.os.Bundle
import android.os.PersistableBundle
import android.view.View
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.activity.t_2
import androidx.activity.viewModels
import androidx.appcompat.property.a_2
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.datastore.preferences.protobuf.k1_2
import androidx.viewpager2.widget.ViewPager2
import app.bmi.ui.WeightChart
import app.datastore.GuideStore
import theme.ComposeDialog
import app.health.HealthStoreHelper
import app.log.Logger2
import navigationbar.NavigationBarHelper
import app.workout3.PermissionRequester
import rootview.RootViewFinder
import systembar.SystemBarsHelper
import app.helper.UnitUtils
import app.ui.binding.PagerScreenBinding
import alvinia.weightloss.loseweight.loseweightapp.R
import alvinia.weightloss.loseweight.loseweightapp.activity.GuideReportOnBackPressedBaseActivity
import alvinia.weightloss.loseweight.loseweightapp.view.StatusBarView

class GuideActivity : GuideReportOnBackPressedBaseActivity() {
    // Binds the layout views and reports the first one that is missing
    val binding by a_2 binding@{ activity: ComponentActivity ->
        val rootView = RootViewFinder.findRootView(activity)
        var missingId = R.id.ac_iv_back
        val iconImage = k1_2.r(rootView, R.id.ac_iv_back) as AppCompatImageView?
        if (iconImage != null) {
            missingId = R.id.adContainerView
            val frame = k1_2.r(rootView, R.id.adContainerView) as FrameLayout?
            if (frame != null) {
                missingId = R.id.nextButtonView
                val composeTop = k1_2.r(rootView, R.id.nextButtonView) as ComposeView?
                if (composeTop != null) {
                    missingId = R.id.pageIndicatorView
                    val composeBottom = k1_2.r(rootView, R.id.pageIndicatorView) as ComposeView?
                    if (composeBottom != null) {
                        missingId = R.id.skipBtn
                        val labelText = k1_2.r(rootView, R.id.skipBtn) as AppCompatTextView?
                        if (labelText != null) {
                            missingId = R.id.statusBarView
                            if ((k1_2.r(rootView, R.id.statusBarView) as StatusBarView?) != null) {
                                missingId = R.id.viewPager
                                val pager = k1_2.r(rootView, R.id.viewPager) as ViewPager2?
                                if (pager != null) {
                                    return@binding PagerScreenBinding(
                                        iconImage, frame, composeTop, composeBottom, labelText, pager
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = rootView.resources.getResourceName(missingId)
        throw NullPointerException(
            t_2.n("", "") + resourceName
        )
    }


    val resumeCounter = mutableIntStateOf(0)


    val pages: ArrayList<BaseGuideFragment> by lazy {
        val fragmentList = arrayListOf<BaseGuideFragment>()
        if (viewModel.isSettingEnabled) {
            Logger2.tag(t_2.n("", ""))
                .verbose(t_2.n("", ""))
            GuideChoosePlanFragment.pageIndex = 0
            fragmentList.add(GuideChoosePlanFragment())
            ChooseFocusAreaFragment.pageIndex = 1
            fragmentList.add(ChooseFocusAreaFragment())
            GuideHeightFragment.pageIndex = 2
            fragmentList.add(GuideHeightFragment())
            GuideCurrentWeightFragment.pageIndex = 3
            fragmentList.add(GuideCurrentWeightFragment())
            GuideTargetWeightFragment.pageIndex = 4
            fragmentList.add(GuideTargetWeightFragment())
            GuideFragment.pageIndex = 5
            fragmentList.add(GuideFragment())
            GuideReminderFragment.pageIndex = 6
            fragmentList.add(GuideReminderFragment())

        } else {
            Logger2.tag(t_2.n("", ""))
                .verbose(t_2.n("", ""))
            GuideChoosePlanFragment.pageIndex = 0
            fragmentList.add(GuideChoosePlanFragment())
            ChooseFocusAreaFragment.pageIndex = 1
            fragmentList.add(ChooseFocusAreaFragment())
            GuideFragment.pageIndex = 5
            fragmentList.add(GuideFragment())

        }
        return@lazy fragmentList
    }

    override fun initView(savedInstanceState: Bundle?) {
        when (savedInstanceState) {
            null -> {
                val startPage = intent.getIntExtra(EXTRA_PAGE_INDEX, 0)
                viewModel.handleEvent(
                    UiState.PageEvent(
                        page = startPage,
                        total = if (startPage < pages.size) pages[startPage].getStepNumber() else 0,
                        animated = false
                    )
                )
            }

            else -> {
                val currentPosition = savedInstanceState.getInt(EXTRA_PAGE_INDEX, 0)
                viewModel.handleEvent(
                    UiState.PageEvent(
                        page = currentPosition,
                        total = if (currentPosition < pages.size) pages[currentPosition].getStepNumber() else 0,
                        animated = false
                    )
                )
            }
        }

        binding.iconImage.setOnClickListener {
            navigateAfterGuide()
        }

        if (!viewModel.isSettingEnabled) {
            if (k1_2.w() == 0f) {
                k1_2.Q(
                    UnitUtils.getDefaultWeight(false), System.currentTimeMillis()
                )
            }
            if (k1_2.v() == 0f) {
                k1_2.N(178.0f)
            }
            if (k1_2.B() == 0f) {
                HealthStoreHelper.saveSyncFloatData(
                    "weight_goal", k1_2.w(), true
                )
            }
        }
        binding.labelText.setOnClickListener {

        }

        binding.pager.run {
            isUserInputEnabled = false
            // Reuse the fragments the FragmentManager restored for the pager
            pages.forEachIndexed { index, _ ->
                val tag = "f${binding.pager.adapter?.getItemId(index) ?: index}"
                val existingFragment = supportFragmentManager.findFragmentByTag(tag)
                if (existingFragment != null) {
                    pages[index] = existingFragment as BaseGuideFragment
                }
            }
            adapter = GuidePagerAdapter(this@GuideActivity, pages)
        }

        viewModel.updateState(
            reducer = {
                viewModel.state.value.copy(
                    rows = pages.size
                )
            })
        binding.pager.offscreenPageLimit = pages.size - 1
        val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                viewModel.handleEvent(
                    UiState.PageEvent(
                        page = position,
                        total = if (position < pages.size) pages[position].getStepNumber() else 0,
                        animated = true
                    )
                )
                updateSkipVisibility()
            }
        }

        binding.pager.registerOnPageChangeCallback(pageChangeCallback)

        SystemBarsHelper.setup(this)
        NavigationBarHelper.setup(this)

        binding.composeBottom.setContent {

            val state = viewModel.state.collectAsState()
            WeightChart(
                columns = state.value.columns,
                rows = state.value.rows
            )
        }

        val adLoaded = AdUnitProvider.standard.isAdLoaded()

        binding.composeTop.setContent {
            val nextButtonState = remember {
                mutableStateOf(viewModel.state.value.enabled)
            }
            LaunchedEffect(Unit) {
                viewModel.state.collect { nextButtonState.value = it.enabled }
            }

            ComposeDialog.Content {
                GuideContentScreen(
                    adLoaded, nextButtonState, this@GuideActivity
                )
            }
        }

        updateSkipVisibility()

        adManager.attach(this)
        binding.pager.setCurrentItem(viewModel.state.value.columns, false)
        if (adLoaded) {
            AdUnitProvider.standard.showAd(this, binding.frame)
        } else {
            Logger2.tag(t_2.n("", ""))
                .verbose(t_2.n("", ""))
        }
    }

    val adManager by lazy { PermissionRequester() }

    override fun navigateAfterGuide() {
        if (viewModel.state.value.columns == 0) {
            setResult(RESULT_CANCELED)
            finish()
        } else {
            val prevIdx = viewModel.state.value.columns
            if (prevIdx > 0) {
                binding.pager.setCurrentItem(prevIdx - 1, true)
            }
        }
    }

    private fun updateSkipVisibility() {
        val state = viewModel.state.value
        val newVisibility = if (state.columns == 0) View.INVISIBLE else View.VISIBLE
        binding.iconImage.visibility = newVisibility
    }


    override fun onBackPressed() {
        sendReport()
        if (GuideStore.showHints) {
            val dialog = GuideBackDialog()
            dialog.show(supportFragmentManager, t_2.n("", ""))
        } else {
            navigateAfterGuide()
        }
    }

    override fun getScreenName(): String {
        return pages.getOrNull(viewModel.state.value.columns)?.getTitleText()
            ?: t_2.n("", "")
    }


    override fun getLayoutId(): Int = R.layout.activity_guide

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            resumeCounter.intValue = 0
        }
    }

    override fun onDestroy() {
        AdUnitProvider.standard.destroyAd(this)
        super.onDestroy()
    }

    override fun onResume() {
        resumeCounter.intValue = resumeCounter.intValue + 1
        super.onResume()
    }


    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState, outPersistentState)
        val currentPage = viewModel.state.value.columns
        outState.putInt(EXTRA_PAGE_INDEX, currentPage)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(EXTRA_PAGE_INDEX, viewModel.state.value.columns)
    }

    val viewModel: alvinia.weightloss.loseweight.loseweightapp.guide.GuideViewModel by viewModels()

    companion object {
        val EXTRA_PAGE_INDEX = t_2.n("", "")
    }

}
