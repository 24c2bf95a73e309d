package app.base

import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.ui.Modifier

/** The modifier of a full screen: its content stays clear of the status and navigation bars. */
val ScreenModifier: Modifier = Modifier.systemBarsPadding()
