// Stand-in for Google Play services Tasks (com.google.android.gms.tasks): listener for a failed task.
package com.google.android.gms.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
