package app.dis

import android.content.Context
import alvinia.weightloss.loseweight.loseweightapp.R

/** Names of the discover list's categories and sections. */
object ListUtils {
    /** The name of body part 1–6, course level 7–11 or the insights section (1000); else "". */
    @JvmStatic
    fun describe(id: Int, context: Context): String {
        val res = when (id) {
            1 -> R.string.dis_abs
            2 -> R.string.dis_chest
            3 -> R.string.dis_legs
            4 -> R.string.dis_arms
            5 -> R.string.dis_shoulders_back
            6 -> R.string.full_body
            7 -> R.string.popular
            8 -> R.string.dis_for_beginners
            9 -> R.string.dis_stretching
            10 -> R.string.dis_hiit
            11 -> R.string.dis_build_muscle
            1000 -> R.string.insights
            else -> return ""
        }
        return context.getString(res)
    }
}
