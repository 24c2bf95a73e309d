package app.helper

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString

/** The string resource as styled text. */
@Composable
fun annotatedStringResource(@StringRes id: Int): AnnotatedString = AnnotatedString(stringResource(id))

/** [text] with [highlight] set apart (see [AppUtils.buildStyledText]). */
@Composable
fun highlightedText(text: String, highlight: String): AnnotatedString =
    AppUtils.buildStyledText(prefixRegion = text, highlightText = highlight)
