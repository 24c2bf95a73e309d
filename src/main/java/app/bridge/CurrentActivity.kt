package app.bridge

import android.app.Activity
import java.lang.ref.WeakReference

/** The activity that was created or resumed last; held weakly, so that it can go. */
object CurrentActivity {

    private var reference: WeakReference<Activity>? = null

    var activity: Activity?
        get() = reference?.get()
        set(value) {
            reference = value?.let { WeakReference(it) }
        }
}
