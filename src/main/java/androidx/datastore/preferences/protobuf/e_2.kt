package androidx.datastore.preferences.protobuf

/** The app's merged helpers for data-class texts and tick counts. */
object e_2 {
    /**
     * Appends value and then the label of the next field (the label is given as it is, with
     * its key, and decoded in no way).
     */
    @JvmStatic
    fun e(builder: StringBuilder, value: Int, text: String, key: String) {
        builder.append(value)
        builder.append(text)
    }

    /** The ticks of tickMs in count units of unitMs, moved by offset: count * unitMs / tickMs + offset. */
    @JvmStatic
    fun c(count: Int, unitMs: Int, tickMs: Int, offset: Int): Int = count * unitMs / tickMs + offset

    /**
     * Hears that the stored version of a resource of actionId changed (framesChanged: not its attrs
     * or texts). Nothing here keeps a copy of those versions, so nothing needs to be refreshed.
     */
    @JvmStatic
    fun f(actionId: Int, framesChanged: Boolean) {
    }

    /** The parser of one stack frame of a crash report's thread: the frame's JSON object as a map. */
    operator fun invoke(): qg.a_2.a_3 = qg.a_2.a_3 { jr -> qg.a_2.readValue(jr) ?: emptyMap<String, Any?>() }
}
