// Stand-in for Firebase Auth's internal sign-in request (com.google.android.gms.internal.firebase_auth_api):
// the credential fields that a request to the auth server would carry.
package com.google.android.gms.internal.firebase_auth_api;

public final class zzaic {
    public final String idToken;
    public final String accessToken;
    public final String providerId;
    public final String email;
    public final String secret;
    public final String authCode;
    public final String requestUri;
    public final String nonce;
    public final String pendingToken;

    public zzaic(String idToken, String accessToken, String providerId, String email, String secret, String authCode,
                 String requestUri, String nonce, String pendingToken) {
        this.idToken = idToken;
        this.accessToken = accessToken;
        this.providerId = providerId;
        this.email = email;
        this.secret = secret;
        this.authCode = authCode;
        this.requestUri = requestUri;
        this.nonce = nonce;
        this.pendingToken = pendingToken;
    }
}
