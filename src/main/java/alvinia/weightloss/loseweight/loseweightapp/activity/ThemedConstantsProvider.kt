package alvinia.weightloss.loseweight.loseweightapp.activity

import androidx.compose.runtime.Composable
import app.scale.ScaleContent
import theme.AppTheme

/** The splash screen's Compose area: the app's theme and scaled sizes, with no content of its own. */
@Composable
fun ThemedConstantsProvider() {
    AppTheme {
        ScaleContent { }
    }
}
