package text.span

import androidx.compose.ui.text.SpanStyle

/**
 * True when any of fontFamily, fontStyle or fontWeight is set. Other fields are not checked.
 */
internal fun SpanStyle.hasAnyStyle() = fontFamily != null
        || fontStyle != null || fontWeight != null
