package app.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import events.EventHub

/**
 * Base of the main screen's tab fragments. The view comes from [getLayoutId]; once it is made,
 * [onViewCreated] and then [initView] run. Each time the tab comes into sight (resumed and not
 * hidden) [onPrepare], [onVisible], [onShow] and [l] run in that order. While the fragment lives,
 * the [EventHub] events that [getEventNames] names reach [onEvent].
 */
abstract class BaseContentFragment : Fragment() {

    @LayoutRes
    abstract fun getLayoutId(): Int

    /** Runs once the view is made, before [initView]. */
    open fun onViewCreated() {}

    open fun initView() {}

    /** Runs first each time the tab comes into sight. */
    open fun onPrepare() {}

    open fun onVisible() {}

    open fun onShow() {}

    /** Loads the tab's data; runs last each time the tab comes into sight. */
    open fun l() {}

    /** Whether the fragment is attached and in sight. */
    fun G(): Boolean = isAdded && !isHidden

    fun hostActivity(): FragmentActivity = requireActivity()

    open fun getEventNames(): Array<String> = emptyArray()

    open fun onEvent(name: String, vararg args: Any?) {}

    private val subscriber = object : EventHub.Subscriber {
        override fun eventNames(): Array<String> = getEventNames()
        override fun onEvent(event: String, vararg args: Any) = this@BaseContentFragment.onEvent(event, *args)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventHub.get().register(subscriber)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(getLayoutId(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onViewCreated()
        initView()
    }

    override fun onResume() {
        super.onResume()
        if (!isHidden) cameIntoSight()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden && isResumed) cameIntoSight()
    }

    private fun cameIntoSight() {
        onPrepare()
        onVisible()
        onShow()
        l()
    }

    override fun onDestroy() {
        EventHub.get().unregister(subscriber)
        super.onDestroy()
    }
}
