package app.player

/**
 * Told when the player has finished speaking a text.
 */
interface PlayerListener {
    fun onFinish(text: String)
}
