// Stand-in for Google Sign-In's client (com.google.android.gms.auth.api.signin, under the scrambled name
// id.a_2 that the decompiled code uses). Sign-in can't be had here: see GoogleSignInClient.
package id;

import android.app.Activity;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public final class a_2 extends GoogleSignInClient {
    public a_2(Activity activity, GoogleSignInOptions options) {
        super(activity, options);
    }
}
