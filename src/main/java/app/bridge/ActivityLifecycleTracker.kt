package app.bridge

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.activity.t_2

class ActivityLifecycleTracker(
    val delegate: FlutterEventApi?
) : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        CurrentActivity.activity = activity
        val activityName = activity.javaClass.simpleName
        if (activity.javaClass.simpleName == t_2.n("", "")) {
            return
        }
        delegate?.sendEvent(activityName, bundle != null) {}
    }

    override fun onActivityDestroyed(activity: Activity) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {
        CurrentActivity.activity = activity
        delegate?.sendEventNameAsync(activity.javaClass.simpleName) {}
    }

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}
}
