// Stand-in for Firebase Auth's FirebaseUser (com.google.firebase.auth). The stand-in never signs anyone in,
// so no user is made.
package com.google.firebase.auth;

import java.util.List;

public abstract class FirebaseUser implements UserInfo {
    public abstract List<? extends UserInfo> getProviderData();

    /** The provider data. */
    public List<? extends UserInfo> D() {
        return getProviderData();
    }

    /** The display name. */
    public abstract String B();

    /** The uid. */
    public abstract String F();
}
