package core

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.isUnspecified

/** Checks of Compose text units. */
object TextUnits {

    @JvmStatic
    fun isUnspecified(unit: TextUnit): Boolean = unit.isUnspecified
}
