package app.async

import android.os.Bundle
import android.util.Log
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import alvinia.weightloss.loseweight.loseweightapp.R
import events.EventHub

/**
 * Base of the app's activities: sets the layout of [getLayoutId], then runs the init steps in
 * order (init, initView, initViews, initListeners, initData), and delivers the [EventHub] events
 * that [listEvents] and [getEventNames] name to [onEvent] while the activity lives. Tabs of
 * fragments live in the layout's R.id.container.
 */
abstract class BaseActivity : AppCompatActivity(), EventHub.Subscriber {

    @LayoutRes
    abstract fun getLayoutId(): Int

    /** The name under which the screen is logged. */
    open fun getScreenName(): String = javaClass.simpleName

    /** Whether the screen uses the guide's look. */
    open fun useGuideTheme(): Boolean = false

    /** Clears the state of a screen that the user comes back to. */
    open fun resetState() {}

    open fun init(bundle: Bundle?) {}

    open fun initView() {}

    open fun initView(savedInstanceState: Bundle?) {}

    open fun initViews() {}

    open fun initViews(savedInstanceState: Bundle?) {}

    open fun initListeners() {}

    open fun initData() {}

    /** Sets up the status and navigation bars, before the layout is set. */
    open fun setupSystemBars() {}

    /** Sets up the status bar, right after [setupSystemBars]. */
    open fun setupStatusBar() {}

    /** Sets up the window, right after [setupStatusBar]. */
    open fun setupWindow() {}

    /** Builds the screen's content (the Compose screens), once the layout is set. */
    open fun onCreateContent(savedInstanceState: Bundle?) {}

    /** Builds the screen's content, right after [onCreateContent]. */
    open fun onCreate2(savedInstanceState: Bundle?) {}

    /** Builds the screen's Compose content, right after [onCreate2]. */
    open fun initCompose(savedInstanceState: Bundle?) {}

    /** Sets up the screen's ad slot, once the views are set up. */
    open fun setupAd() {}

    /** Called once the screen is set up, with the state it was recreated from (null on a first start). */
    open fun onScreenEntered(savedInstanceState: Bundle?) {}

    open fun onNavigateBack() {
        onBackPressedDispatcher.onBackPressed()
    }

    open fun listEvents(): Array<String> = emptyArray()

    open fun getEventNames(): Array<String> = emptyArray()

    override fun eventNames(): Array<String> = listEvents() + getEventNames()

    override fun onEvent(event: String, vararg args: Any) {}

    fun getHostActivity(): BaseActivity = this

    /** The fragment of this class that the fragment manager already holds (after recreation). */
    fun <T : Fragment> findFragment(fragmentClass: Class<T>): T? {
        for (fragment in supportFragmentManager.fragments) {
            if (fragmentClass.isInstance(fragment)) return fragmentClass.cast(fragment)
        }
        return null
    }

    /** Adds the fragments to the container, showing the one at [showIndex] and hiding the rest. */
    fun initFragments(showIndex: Int, vararg fragments: Fragment) {
        val transaction = supportFragmentManager.beginTransaction()
        fragments.forEachIndexed { index, fragment ->
            transaction.add(R.id.container, fragment, fragment.javaClass.name)
            if (index != showIndex) transaction.hide(fragment)
        }
        transaction.commitAllowingStateLoss()
    }

    /** Shows [show] and hides [hide], adding [show] to the container if it isn't there yet. */
    fun switchFragment(show: Fragment, hide: Fragment) {
        if (show === hide) return
        val transaction = supportFragmentManager.beginTransaction()
        if (!show.isAdded) {
            transaction.hide(hide).add(R.id.container, show, show.javaClass.name)
        } else {
            transaction.hide(hide).show(show)
        }
        transaction.commitAllowingStateLoss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.i(TAG, getScreenName() + " onCreate")
        setupSystemBars()
        setupStatusBar()
        setupWindow()
        val layoutId = getLayoutId()
        if (layoutId != 0) setContentView(layoutId)
        EventHub.get().register(this)
        init(savedInstanceState)
        initView()
        initView(savedInstanceState)
        initViews()
        initViews(savedInstanceState)
        initListeners()
        initData()
        onCreateContent(savedInstanceState)
        onCreate2(savedInstanceState)
        initCompose(savedInstanceState)
        setupAd()
        onScreenEntered(savedInstanceState)
    }

    override fun onRestart() {
        super.onRestart()
        resetState()
    }

    override fun onDestroy() {
        EventHub.get().unregister(this)
        super.onDestroy()
    }

    private companion object {
        const val TAG = "BaseActivity"
    }
}
