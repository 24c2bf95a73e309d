package alvinia.weightloss.loseweight.loseweightapp.helper

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import app.helper.AppUtils
import app.reminder.ReminderNotifier
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Follows whether the app is in the foreground, and counts how often it came back there since
 * [start]. Actions queued in [ProcessResumeManager] run when it comes back.
 */
object AppForegroundWatcher : DefaultLifecycleObserver {

    private val foregroundCount = MutableStateFlow(0)
    private val foregroundState = MutableStateFlow(false)
    private var resumeNotificationPending = false
    private var registered = false

    @JvmStatic
    val foregroundCountFlow: StateFlow<Int>
        get() = foregroundCount

    @JvmStatic
    val foregroundStateFlow: StateFlow<Boolean>
        get() = foregroundState

    @JvmStatic
    fun registerLifecycleObserver() {
        if (registered) return
        registered = true
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    /** A new launch: counting starts again. */
    @JvmStatic
    fun start() {
        foregroundCount.value = 0
    }

    /** Reminds the user with a notification to go on once the app has left the foreground. */
    @JvmStatic
    fun showResumeNotification() {
        resumeNotificationPending = true
    }

    override fun onCreate(owner: LifecycleOwner) {}

    override fun onResume(owner: LifecycleOwner) {}

    override fun onPause(owner: LifecycleOwner) {}

    override fun onDestroy(owner: LifecycleOwner) {}

    override fun onStart(owner: LifecycleOwner) {
        foregroundState.value = true
        foregroundCount.value = foregroundCount.value + 1
        ProcessResumeManager.onResumed()
    }

    override fun onStop(owner: LifecycleOwner) {
        foregroundState.value = false
        if (resumeNotificationPending) {
            resumeNotificationPending = false
            ReminderNotifier.showStartWorkoutNotification(AppUtils.getApplication())
        }
    }
}
