package activity

/** The steps of setting up a text-to-speech engine. */
enum class StepIndexer {
    NOT_STARTED,
    WAITING_FIRST,
    ADD_SOUND_ENGINE,
    TO_ENTER,
    WAITING_SECOND,
    SELECT_ENGINE
}
