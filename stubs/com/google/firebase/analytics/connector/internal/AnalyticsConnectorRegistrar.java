// Stand-in for Firebase Analytics' AnalyticsConnectorRegistrar (com.google.firebase.analytics.connector.internal):
// the component factory that makes the AnalyticsConnector.
package com.google.firebase.analytics.connector.internal;

import com.google.firebase.analytics.connector.AnalyticsConnector;

public class AnalyticsConnectorRegistrar {
    private static AnalyticsConnector connector;

    public static synchronized AnalyticsConnector _lambda$getComponents$0(Object container) {
        if (connector == null) connector = new AnalyticsConnector();
        return connector;
    }
}
