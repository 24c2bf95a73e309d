package callbacks

/** Told once the thing that it waits for has happened, so that it can set its flag. */
interface Callback {
    fun setFlag()
}
