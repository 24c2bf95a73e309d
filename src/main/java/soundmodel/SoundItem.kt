package soundmodel

/**
 * A sound for the sound player: its file, its id once loaded into the sound pool (0 before), and
 * whether it cuts off the sound that is playing.
 */
class SoundItem(
    val originalName: String,
    val stopFirst: Boolean = false,
) {
    var id: Int = 0
}
