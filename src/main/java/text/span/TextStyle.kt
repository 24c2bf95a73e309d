package text.span

import app.text.fallback.v_2

/**
 * True when any of f, d or c is set. Other fields are not checked.
 */
internal fun v_2.hasAnyStyle() = f != null
        || d != null || c != null
