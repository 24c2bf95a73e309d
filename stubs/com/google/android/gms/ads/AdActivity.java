// Stand-in for Google Mobile Ads' AdActivity (com.google.android.gms.ads): the screen that shows a full-screen
// ad. The stand-in never shows one, so it closes at once.
package com.google.android.gms.ads;

import android.app.Activity;
import android.os.Bundle;

public class AdActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
