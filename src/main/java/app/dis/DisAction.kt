package app.dis

/** What the discover screen asks of its view model. */
sealed class DisAction {
    /** Load the courses. */
    object Load : DisAction()
}
