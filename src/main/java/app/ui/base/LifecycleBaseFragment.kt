/*
 * Fragment base that registers its LifecycleObserverImpl with ObserverRegistry in onCreate and
 * unregisters it in onDestroy. onDestroyView goes through BaseFragment before invoking the empty
 * onLoadData hook.
 */
package app.ui.base

import android.os.Bundle
import observer.LifecycleObserverImpl
import observer.ObserverOwner
import observer.ObserverRegistry

abstract class LifecycleBaseFragment : BaseFragment(), ObserverOwner {

    /**
     * lazy makes one observer per fragment instance, so unregister removes exactly the object that
     * was registered.
     */
    override val lifecycleObserver by lazy { LifecycleObserverImpl(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val fgRegistry = lifecycleObserver
        ObserverRegistry.instance.register(fgRegistry)
    }

    override fun onDestroy() {
        super.onDestroy()
        val fgRegistry = lifecycleObserver
        ObserverRegistry.instance.unregister(fgRegistry)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        onLoadData()
    }

    /**
     * 在此进行数据清理
     */
    override fun onLoadData() {
    }
}
