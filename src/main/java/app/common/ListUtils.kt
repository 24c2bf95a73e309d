package app.common

import android.content.Context

/** The comment that the user wrote in the comment dialog. */
object ListUtils {
    @JvmStatic
    fun saveText(context: Context, text: String) {
        context.getSharedPreferences("comment_sp", Context.MODE_PRIVATE).edit().putString("comment", text).apply()
    }
}
