package com.google.android.gms.internal.ads

import androidx.activity.t_2

/**
 * Merged helper of generated toString code.
 */
object n_2 {
    /** Appends the boolean, then the next label. */
    @JvmStatic
    fun m(builder: StringBuilder, value: Boolean, text: String, key: String) {
        builder.append(value)
        builder.append(t_2.n(text, key))
    }
}
