package lookup

/** Looks up the key under which an action is stored (its id as text). */
object ActionLookup {
    @JvmStatic
    fun of(actionId: Int): String = actionId.toString()
}
