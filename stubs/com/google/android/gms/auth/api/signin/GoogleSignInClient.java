// Stand-in for Google Sign-In's GoogleSignInClient (com.google.android.gms.auth.api.signin). Nobody is ever
// signed in, so signing out always succeeds at once.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GoogleSignInClient {
    private final Context context;
    private final GoogleSignInOptions options;

    public GoogleSignInClient(Context context, GoogleSignInOptions options) {
        this.context = context;
        this.options = options;
    }

    public Intent getSignInIntent() {
        return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN").setPackage(context.getPackageName());
    }

    /** The sign-in intent. */
    public Intent a() {
        return getSignInIntent();
    }

    public Task<Void> signOut() {
        return Tasks.forResult(null);
    }
}
