// Stand-in for Google Mobile Ads' internal ad request builder (package com.google.android.gms.ads.internal.client,
// under the scrambled name that the decompiled code uses): it gathers the test device ids in d.
package mc;

import com.google.android.gms.ads.AdRequest;

public class l2_2 extends AdRequest.Builder {
}
