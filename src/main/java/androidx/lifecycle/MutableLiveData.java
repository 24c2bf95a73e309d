/*
 * LiveData whose value can be written from outside. postValue stores the value under mDataLock and
 * schedules mPostValueRunnable on the main thread. setValue defers to LiveData.
 */
package androidx.lifecycle;

import executor.ArchTaskExecutor;

public class MutableLiveData<T> extends LiveData<T> {
    public final void postValue(T value) {
        boolean z;
        synchronized (mDataLock) {
            // A pending value equal to NOT_SET means no post is waiting. For example, posting A
            // and then B before the runnable runs schedules it once, and B overwrites A in
            // mPendingData.
            z = mPendingData == LiveData.NOT_SET;
            mPendingData = value;
        }
        // Only schedule a new main-thread update when none is pending
        if (z) {
            ArchTaskExecutor.getInstance().postToMainThread(mPostValueRunnable);
        }
    }

    @Override
    public void setValue(T value) {
        super.setValue(value);
    }
}
