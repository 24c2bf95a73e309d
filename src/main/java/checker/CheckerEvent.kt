package checker

/** What a check of the text-to-speech engine found (TtsChecker tells each one to its listener). */
enum class CheckerEvent {
    /** No engine is installed yet. */
    NO_ENGINE,

    /** An engine is installed and is being started. */
    ENGINE_STARTING,

    /** The engine has no voice for the app's language. */
    NO_VOICE,

    /** The engine can speak the app's language. */
    READY
}
