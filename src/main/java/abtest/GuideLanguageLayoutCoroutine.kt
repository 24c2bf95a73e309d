/*
 * Returns "B" only when remote config says exactly "B"; any other value gives "A".
 */
package abtest

import android.content.Context
import app.iap.ConfigReader

suspend fun getGuideLanguageLayout(
    context: Context
): String {
    return if (ConfigReader.getString("guide_language_layout", "") == "B") "B" else "A"
}
