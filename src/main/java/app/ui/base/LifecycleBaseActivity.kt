/*
 * Activity base that registers its LifecycleObserverImpl with ObserverRegistry after onCreate and
 * unregisters it after onDestroy. The registry therefore holds it only between those two
 * callbacks.
 */
package app.ui.base

import android.os.Bundle
import observer.LifecycleObserverImpl
import observer.ObserverOwner
import observer.ObserverRegistry

abstract class LifecycleBaseActivity : BaseActivity(), ObserverOwner {

    /**
     * lazy creates one observer per instance, so register and unregister receive the same object.
     */
    override val lifecycleObserver by lazy { LifecycleObserverImpl(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val activityRegistry = lifecycleObserver
        ObserverRegistry.instance.register(activityRegistry)
    }

    override fun onDestroy() {
        super.onDestroy()
        val activityRegistry = lifecycleObserver
        ObserverRegistry.instance.unregister(activityRegistry)
    }
}
