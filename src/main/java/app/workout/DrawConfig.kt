package app.workout

import android.os.Parcel
import android.os.Parcelable

data class DrawConfig(
  val scaleFactor: Float = 1.0f,
  val pivotX: Float = 1f,
  val pivotY: Float = 1f,
  val visible: Boolean = true,
  val enabled: Boolean = true,
  val durationMs: Int = 30,
  val repeatCount: Int = 10,
  val reverse: Boolean = false,
  val startDelay: Int = 30,
  val endDelay: Int = 10
) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  /**
   * Field order here must match the read order in createFromParcel; changing one side only shifts
   * every later value.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeFloat(this.scaleFactor)
    parcel.writeFloat(this.pivotX)
    parcel.writeFloat(this.pivotY)
    // Booleans are written as 1 or 0; the reader treats any nonzero int as true.
    parcel.writeInt(if (this.visible) 1 else 0)
    parcel.writeInt(if (this.enabled) 1 else 0)
    parcel.writeInt(this.durationMs)
    parcel.writeInt(this.repeatCount)
    parcel.writeInt(if (this.reverse) 1 else 0)
    parcel.writeInt(this.startDelay)
    parcel.writeInt(this.endDelay)
  }

  class DrawConfigCreator : Parcelable.Creator<DrawConfig> {
    override fun createFromParcel(parcel: Parcel): DrawConfig {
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
