// Stand-in for Firebase Auth's UserInfo (com.google.firebase.auth): a user's profile at one provider.
package com.google.firebase.auth;

import android.net.Uri;

public interface UserInfo {
    String getProviderId();

    Uri getPhotoUri();

    /** The user's id at the provider. */
    String s();
}
