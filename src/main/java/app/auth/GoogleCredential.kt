package app.auth

/** The Google account's tokens that the auth service signs in with. */
data class GoogleCredential(val idToken: String?, val accessToken: String?)
