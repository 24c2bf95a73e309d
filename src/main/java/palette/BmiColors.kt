package palette

import android.graphics.Color
import android.view.View

/**
 * Gradient start and end colours of the six BMI ranges of a BMI scale, from the lowest range
 * (blue) through the normal one (green) to the highest (red).
 */
object BmiColors {
    @JvmStatic
    fun animation(view: View): IntArray = intArrayOf(Color.parseColor("#3D6BFF"), Color.parseColor("#4C93FF"))

    @JvmStatic
    fun getGender(view: View): IntArray = intArrayOf(Color.parseColor("#4C93FF"), Color.parseColor("#3CC4F0"))

    @JvmStatic
    fun currentActivity(view: View): IntArray = intArrayOf(Color.parseColor("#3CC4F0"), Color.parseColor("#2FD08C"))

    @JvmStatic
    fun months(view: View): IntArray = intArrayOf(Color.parseColor("#2FD08C"), Color.parseColor("#9BD14A"))

    @JvmStatic
    fun getDiet(view: View): IntArray = intArrayOf(Color.parseColor("#FFC83C"), Color.parseColor("#FF9436"))

    @JvmStatic
    fun lineartProgress(view: View): IntArray = intArrayOf(Color.parseColor("#FF7A36"), Color.parseColor("#F04646"))
}
