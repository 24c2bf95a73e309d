// Stand-in for Google Play services' GoogleApiClient (com.google.android.gms.common.api): the connection that
// the Fit history calls go through. Play services can't be had here, so it is never connected.
package com.google.android.gms.common.api;

public class GoogleApiClient {
    public boolean isConnected() {
        return false;
    }
}
