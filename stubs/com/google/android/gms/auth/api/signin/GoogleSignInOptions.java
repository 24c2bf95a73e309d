// Stand-in for Google Sign-In's GoogleSignInOptions (com.google.android.gms.auth.api.signin): what a sign-in
// asks for. Field names follow the callers.
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;

import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class GoogleSignInOptions {
    public static final Scope m = new Scope("profile");
    public static final Scope n = new Scope("email");
    public static final Scope o = new Scope("openid");
    public static final Scope p = new Scope("https://www.googleapis.com/auth/games_lite");
    public static final Scope q = new Scope("https://www.googleapis.com/auth/games");

    public static final GoogleSignInOptions DEFAULT_SIGN_IN = new Builder().requestId().requestProfile().build();
    public static final GoogleSignInOptions l = DEFAULT_SIGN_IN;

    public final int a;
    /** Requested scopes. */
    public final ArrayList<Scope> b;
    public final Account c;
    /** Id token requested. */
    public final boolean d;
    /** Server auth code requested. */
    public final boolean e;
    /** Force code for refresh token. */
    public final boolean f;
    public final String g;
    public final String h;
    /** Extensions. */
    public final ArrayList<Object> i;
    public final String j;

    public GoogleSignInOptions(int version, ArrayList<Scope> scopes, Account account, boolean idTokenRequested,
                               boolean serverAuthCodeRequested, boolean forceCodeForRefreshToken, String serverClientId,
                               String hostedDomain, Map<Integer, ?> extensions, String logSessionId) {
        a = version;
        b = scopes;
        c = account;
        d = idTokenRequested;
        e = serverAuthCodeRequested;
        f = forceCodeForRefreshToken;
        g = serverClientId;
        h = hostedDomain;
        i = extensions == null ? new ArrayList<>() : new ArrayList<>(extensions.values());
        j = logSessionId;
    }

    /** Extensions by their position, as the constructor takes them. */
    public static HashMap<Integer, Object> B(List<?> extensions) {
        HashMap<Integer, Object> map = new HashMap<>();
        if (extensions == null) return map;
        for (int k = 0; k < extensions.size(); k++) map.put(k, extensions.get(k));
        return map;
    }

    public ArrayList<Scope> getScopes() {
        return new ArrayList<>(b);
    }

    public static final class Builder {
        private final Set<Scope> scopes = new HashSet<>();
        private Account account;
        private boolean idTokenRequested;
        private String serverClientId;
        private String hostedDomain;
        private String logSessionId;

        public Builder() {
        }

        /**
         * Unlike the library's copy constructor, this one drops the server-auth-code flag, the
         * refresh-token flag and the extensions, so build() sets them back to false and an empty
         * map.
         */
        public Builder(GoogleSignInOptions options) {
            scopes.addAll(options.b);
            account = options.c;
            idTokenRequested = options.d;
            serverClientId = options.g;
            hostedDomain = options.h;
            logSessionId = options.j;
        }

        public Builder requestId() {
            scopes.add(o);
            return this;
        }

        /**
         * The id is taken unchecked; the library rejects an empty serverClientId here.
         */
        public Builder requestIdToken(String serverClientId) {
            idTokenRequested = true;
            this.serverClientId = serverClientId;
            return this;
        }

        public Builder requestEmail() {
            scopes.add(n);
            return this;
        }

        public Builder requestProfile() {
            scopes.add(m);
            return this;
        }

        public GoogleSignInOptions build() {
            if (scopes.contains(q)) scopes.remove(p);
            if (idTokenRequested && (account == null || !scopes.isEmpty())) requestId();
            return new GoogleSignInOptions(3, new ArrayList<>(scopes), account, idTokenRequested, false, false,
                    serverClientId, hostedDomain, new HashMap<Integer, Object>(), logSessionId);
        }
    }
}
