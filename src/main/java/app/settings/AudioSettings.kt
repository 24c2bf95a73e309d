package app.settings

import settings.WorkoutPrefs

/** The music player's audio settings: its volume is the one stored with the workout settings. */
class AudioSettings private constructor() {
    fun getVolume(): Float = WorkoutPrefs.progress

    companion object {
        @JvmField
        val instance = AudioSettings()
    }
}
