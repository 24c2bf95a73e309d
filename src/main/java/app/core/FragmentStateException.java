package app.core;

import android.util.Log;

import app.slider.TransportBackendHelper;

public final class FragmentStateException extends RuntimeException {
    public FragmentStateException() {
    }

    public FragmentStateException(String str) {
        super(TransportBackendHelper.concat("Warning: Perform this ", str, " action after onSaveInstanceState!"));
        Log.w("Fragmentation", getMessage());
    }
}
