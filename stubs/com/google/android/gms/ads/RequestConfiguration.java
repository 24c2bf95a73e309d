// Stand-in for Google Mobile Ads' RequestConfiguration (com.google.android.gms.ads): the test device ids and
// the child-directed tag that go with every request.
package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.List;

public class RequestConfiguration {
    private final List<String> testDeviceIds;
    private final int tagForChildDirectedTreatment;

    public RequestConfiguration(List<String> testDeviceIds, int tagForChildDirectedTreatment) {
        this.testDeviceIds = new ArrayList<>(testDeviceIds);
        this.tagForChildDirectedTreatment = tagForChildDirectedTreatment;
    }

    public List<String> getTestDeviceIds() {
        return new ArrayList<>(testDeviceIds);
    }

    public int getTagForChildDirectedTreatment() {
        return tagForChildDirectedTreatment;
    }
}
