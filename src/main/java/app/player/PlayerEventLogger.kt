package app.player

/**
 * Receives the audio player's events (name and value) for the app's analytics.
 */
interface PlayerEventLogger {
    fun logEvent(name: String?, value: String)
}
