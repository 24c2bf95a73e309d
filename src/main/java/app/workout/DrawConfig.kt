/*
 * Holds workout audio and timing settings as an immutable value that Android can pass through a
 * Parcel. The getters alias existing fields, and the nested creator rebuilds an instance from a
 * parcel.
 */
package app.workout

import android.os.Parcel
import android.os.Parcelable

data class DrawConfig(
  val musicVolume: Float = 1.0f,
  val ttsVoiceVolume: Float = 1f,
  val initialTtsVoiceVolume: Float = 1f,
  val isTtsEnabled: Boolean = true,
  val isSoundMuted: Boolean = true,
  val restDuration: Int = 30,
  val exerciseCount: Int = 10,
  val isMusicMuted: Boolean = false,
  val exerciseDuration: Int = 30,
  val reminderTime: Int = 10
) : Parcelable {
  // The names that the settings screen reads the same values under.
  val showMusic: Boolean get() = isMusicMuted
  val voiceGuideEnabled: Boolean get() = isTtsEnabled
  val voiceVolume: Float get() = ttsVoiceVolume
  val soundEffectsEnabled: Boolean get() = isSoundMuted
  val restTime: Int get() = restDuration
  val countdownTime: Int get() = exerciseCount

  override fun describeContents(): Int {
    return 0
  }

  /**
   * Field order here is the wire format. createFromParcel reads the same ten values in the same
   * order, so adding or reordering a field means changing both sides. Booleans are written as 1 or
   * 0.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeFloat(this.musicVolume)
    parcel.writeFloat(this.ttsVoiceVolume)
    parcel.writeFloat(this.initialTtsVoiceVolume)
    parcel.writeInt(if (this.isTtsEnabled) 1 else 0)
    parcel.writeInt(if (this.isSoundMuted) 1 else 0)
    parcel.writeInt(this.restDuration)
    parcel.writeInt(this.exerciseCount)
    parcel.writeInt(if (this.isMusicMuted) 1 else 0)
    parcel.writeInt(this.exerciseDuration)
    parcel.writeInt(this.reminderTime)
  }

  class DrawConfigCreator : Parcelable.Creator<DrawConfig> {
    override fun createFromParcel(parcel: Parcel): DrawConfig {
      // Arguments are positional in constructor order, and any nonzero int reads back as true.
      return DrawConfig(
        parcel.readFloat(),
        parcel.readFloat(),
        parcel.readFloat(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readInt()
      )
    }

    override fun newArray(size: Int): Array<DrawConfig?> {
      return arrayOfNulls(size)
    }
  }

  companion object {

    @JvmField
    val CREATOR: Parcelable.Creator<DrawConfig> = DrawConfigCreator()
  }
}
