package app.signin

/* Google Sign-In's client under the name that the app's Kotlin files use. */
typealias SignInClient = com.google.android.gms.auth.api.signin.GoogleSignInClient
