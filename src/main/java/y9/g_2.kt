package y9

/** Something that can be told to run its one action. */
interface g_2 {
    fun c()
}
