/*
 * Holds weak references to registered activities, so the list never keeps one alive. Each
 * registration adds a lifecycle callback that drops its activity when it is destroyed and then
 * unregisters itself; finishAll empties the list and finishes those still open.
 */
package observer

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference

/**
 * Follows a registered activity until it is destroyed, so that the open language screens can be
 * closed together.
 */
object ActivityObserver {
    private val activities = ArrayList<WeakReference<Activity>>()

    @JvmStatic
    fun register(activity: Activity) {
        synchronized(activities) {
            // Registering the same activity again leaves a single entry, and references already
            // cleared are pruned here too.
            activities.removeAll { it.get() == null || it.get() === activity }
            activities.add(WeakReference(activity))
        }
        activity.application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityDestroyed(destroyed: Activity) {
                // The callback hears every activity of the application, so it acts only for the
                // one it was made for.
                if (destroyed !== activity) return
                synchronized(activities) { activities.removeAll { it.get() == null || it.get() === activity } }
                activity.application.unregisterActivityLifecycleCallbacks(this)
            }

            override fun onActivityCreated(a: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(a: Activity) {}
            override fun onActivityResumed(a: Activity) {}
            override fun onActivityPaused(a: Activity) {}
            override fun onActivityStopped(a: Activity) {}
            override fun onActivitySaveInstanceState(a: Activity, outState: Bundle) {}
        })
    }

    /** Closes every registered activity that is still open. */
    @JvmStatic
    fun finishAll() {
        // The list is copied and cleared under the lock, and finish is called on the copy outside
        // it.
        val open = synchronized(activities) { activities.mapNotNull { it.get() }.also { activities.clear() } }
        open.forEach { if (!it.isFinishing) it.finish() }
    }
}
