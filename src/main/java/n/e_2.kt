package n

/** AppCompat's AppCompatDelegate under the short name that the app's activities use. */
typealias e_2 = androidx.appcompat.app.AppCompatDelegate
