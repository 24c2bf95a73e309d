package alvinia.weightloss.loseweight.loseweightapp.view

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsTopHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The space that a full-screen page leaves at its top for the status bar. */
@Composable
fun ScreenTopSpace() {
    Spacer(Modifier.windowInsetsTopHeight(WindowInsets.statusBars))
}
