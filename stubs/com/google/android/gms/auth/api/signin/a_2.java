// Stand-in for Google Sign-In's internal account helpers (com.google.android.gms.auth.api.signin). Nobody is
// ever signed in.
package com.google.android.gms.auth.api.signin;

import android.content.Context;

import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.List;

public final class a_2 {
    private a_2() {
    }

    /** The account for an options extension: without a signed-in user, an account without identity. */
    public static GoogleSignInAccount a(Context context, Object extension) {
        GoogleSignInAccount last = b(context);
        return last != null ? last : new GoogleSignInAccount(null, null, null, Collections.<Scope>emptySet());
    }

    /** The last signed-in account: none. */
    public static GoogleSignInAccount b(Context context) {
        return null;
    }

    /** The scopes as an array. */
    public static Scope[] c(List<?> scopes) {
        return scopes == null ? new Scope[0] : scopes.toArray(new Scope[0]);
    }
}
