package state

/**
 * Where the user is in the first-run guide: the selected step (-1 for none).
 */
object GuideState {
    @JvmStatic
    var selectedStep = -1
}
