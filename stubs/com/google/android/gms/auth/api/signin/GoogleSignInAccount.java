// Stand-in for Google Sign-In's GoogleSignInAccount (com.google.android.gms.auth.api.signin). The stand-in
// never signs anyone in, so only an account without identity is ever made.
package com.google.android.gms.auth.api.signin;

import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class GoogleSignInAccount {
    /** Id token. */
    public final String b;
    /** Server auth code. */
    public final String c;
    /** E-mail. */
    public final String d;
    /** Granted scopes. */
    public final Set<Scope> j;

    GoogleSignInAccount(String idToken, String serverAuthCode, String email, Set<Scope> grantedScopes) {
        b = idToken;
        c = serverAuthCode;
        d = email;
        j = Collections.unmodifiableSet(new HashSet<>(grantedScopes));
    }

    public String getIdToken() {
        return b;
    }

    public String getEmail() {
        return d;
    }

    public Set<Scope> getGrantedScopes() {
        return j;
    }
}
