// Stand-in for Firebase Auth (com.google.firebase.auth.FirebaseAuth). Firebase sign-in is a server that can't
// be had here: it answers signed out, and signing in with a credential fails.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    /** The current user: none. */
    public FirebaseUser f;

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public FirebaseUser getCurrentUser() {
        return f;
    }

    /** Sign in with a credential: not available. */
    public Task<Object> c(Object credential) {
        return Tasks.forException(new IllegalStateException("Firebase sign-in is not available"));
    }

    public void signOut() {
        f = null;
    }
}
