package app.fit

import android.util.Log
import androidx.lifecycle.LifecycleOwner as u_2
import androidx.lifecycle.MutableLiveData as a0_2
import androidx.lifecycle.Observer as b0_2
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A lifecycle-aware observable which sends only new updates after subscription.
 */
class SingleLiveEvent<T> : a0_2<T>() {

    /**
     * Set by every i and cleared by the first delivery, so each value is delivered at most once.
     */
    val pending = AtomicBoolean(false)

    override fun observe(owner: u_2, observer: b0_2<in T>) {
        // Registration still goes ahead. All observers share pending, so only the first to see a
        // value receives it.
        if (hasObservers()) {
            Log.w("SingleLiveEvent", "Multiple observers registered but only one will be notified of changes.")
        }

        // Deliver a value only if it was set since the last delivery
        super.observe(owner, b0_2<T> { t ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        })
    }

    override fun setValue(value: T) {
        pending.set(true)
        super.setValue(value)
    }

}
