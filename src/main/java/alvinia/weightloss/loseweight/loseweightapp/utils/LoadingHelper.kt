/*
 * Lifecycle observer that owns a lazily made ProgressDialog and dismisses it on destroy; the other
 * callbacks do nothing. activity must be set before progressDialog is first read.
 */
package alvinia.weightloss.loseweight.loseweightapp.utils

import android.app.ProgressDialog
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class LoadingHelper : DefaultLifecycleObserver {
    lateinit var activity : FragmentActivity
    val progressDialog by lazy {
        ProgressDialog(activity)
    }

    override fun onCreate(owner: LifecycleOwner) {

    }

    override fun onStart(owner: LifecycleOwner) {
    }

    override fun onResume(owner: LifecycleOwner) {
    }

    override fun onPause(owner: LifecycleOwner) {
    }

    override fun onStop(owner: LifecycleOwner) {
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // If the dialog was never used, this read creates it here, which still needs activity to
        // be set.
        progressDialog.dismiss()
    }
}
