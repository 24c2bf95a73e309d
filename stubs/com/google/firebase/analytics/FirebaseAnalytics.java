// Stand-in for Firebase Analytics (com.google.firebase.analytics.FirebaseAnalytics). The analytics server
// can't be had: events are written to android.util.Log.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    /** The measurement client that records the events. */
    public final Recorder a = new Recorder();

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) instance = new FirebaseAnalytics();
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        a.zzy(name, params);
    }

    public static final class Recorder {
        /** Logs one event with its parameters. */
        public void zzy(String name, Bundle params) {
            StringBuilder sb = new StringBuilder(name);
            if (params != null) {
                for (String key : params.keySet()) sb.append(' ').append(key).append('=').append(params.get(key));
            }
            Log.i("FirebaseAnalytics", sb.toString());
        }
    }
}
