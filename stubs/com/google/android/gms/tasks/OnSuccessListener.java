// Stand-in for Google Play services Tasks (com.google.android.gms.tasks): listener for a successful task.
package com.google.android.gms.tasks;

public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
