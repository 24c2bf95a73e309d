// Stand-in for Google Mobile Ads' internal ad request (package com.google.android.gms.ads.internal.client, under
// the scrambled name that the decompiled code uses), built from an l2_2.
package mc;

import com.google.android.gms.ads.AdRequest;

public class m2_2 extends AdRequest {
    public m2_2(l2_2 builder) {
        super(builder);
    }
}
