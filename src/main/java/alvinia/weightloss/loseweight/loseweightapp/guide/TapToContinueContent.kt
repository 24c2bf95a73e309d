/*
 * Builds the bubble's label, resolving the tap-to-continue string in the language currently
 * selected in the list rather than in the app's active locale, and draws it on a rounded dark
 * background.
 */
package alvinia.weightloss.loseweight.loseweightapp.guide

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.locale.SupportedLanguages
import theme.AppColors
import theme.AppTypography
import alvinia.weightloss.loseweight.loseweightapp.R

@Composable
fun TapToContinueContent(activity: GuideLanguageActivity) {
    val context = LocalContext.current
    // Recomputed only when the selected index changes; the !! throws if SupportedLanguages.pending
    // has no entry for that index.
    val locale = remember(activity.binding.languageListView.adapter.selectedIndex) {
        SupportedLanguages.pending[activity.binding.languageListView.adapter.selectedIndex]!!.locale
    }
    // Resources resolved in the currently selected language
    val resources = remember(context, locale) {
        // Copied so that setting the locale does not alter the context's own configuration.
        val config = Configuration(context.resources.configuration)
        config.setLocale(locale)
        // A configuration context whose resources look up strings for the chosen locale.
        context.createConfigurationContext(config).resources
    }
    Row {
        val tapToContinue = resources?.getString(R.string.tap_to_continue)
            ?: stringResource(R.string.tap_to_continue)
        Text(
            text = tapToContinue,
            style = AppTypography.popupLabel.copy(
                color = AppColors.popupLabel,
                fontSize = 16.sp,
                lineHeight = 24.sp
            ),
            modifier = Modifier
                .background(Color(0xFF4E5969), RoundedCornerShape(8.dp))
                .padding(horizontal = 14.dp, vertical = 11.dp)
        )
        Spacer(modifier = Modifier.height(10.dp))
    }
}
