package config

/**
 * App-wide settings of the music player. [AudioPlayConfig.playMode]: 1 repeats one track,
 * 2 shuffles, anything else loops the whole list.
 */
object AppInitG {

    class AudioPlayConfig {
        var playMode: Int = 0
    }

    @JvmStatic
    val audioPlayConfig = AudioPlayConfig()
}
