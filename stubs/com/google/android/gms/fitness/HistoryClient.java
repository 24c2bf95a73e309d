// Stand-in for Google Fit's HistoryClient (com.google.android.gms.fitness): the signed-in account's Fit history.
package com.google.android.gms.fitness;

import com.google.android.gms.common.api.GoogleApiClient;

public class HistoryClient {
    private final GoogleApiClient client = new GoogleApiClient();

    public GoogleApiClient asGoogleApiClient() {
        return client;
    }
}
