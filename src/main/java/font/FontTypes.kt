package font

/** A family of fonts by name; [Default] is the platform's default family. */
data class FontFamily(val name: String) {
    companion object {
        val Default = FontFamily("sans-serif")
    }
}

/** A font weight from 1 to 1000. */
data class FontWeight(val weight: Int) {
    companion object {
        val Normal = FontWeight(400)
    }
}

/** Upright (0) or italic (1). */
@JvmInline
value class FontStyle(val value: Int)

/** Which missing styles may be synthesized: 0 none, 1 weight, 2 style, 3 both. */
@JvmInline
value class FontSynthesis(val value: Int)
