package app.config

/** Whether actions are shown as videos rather than as drawn frames (off: frames). */
object NewData {

    @JvmField
    var isVideoAction: Boolean = false
}
