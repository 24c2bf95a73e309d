// Stand-in for Firebase Analytics' AnalyticsConnector (com.google.firebase.analytics.connector): hands events
// from other Firebase parts to analytics, which writes them to the log.
package com.google.firebase.analytics.connector;

import android.os.Bundle;
import android.util.Log;

public class AnalyticsConnector {
    public void logEvent(String origin, String name, Bundle params) {
        Log.i("FirebaseAnalytics", origin + ": " + name + " " + params);
    }
}
