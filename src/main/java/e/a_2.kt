package e

import androidx.compose.ui.graphics.Color

/**
 * The app's merged Compose colour constants of this package: a the primary (blue) fill, b the dark
 * text, c the light text on fills, e_4 the card background, f the light border.
 */
object a_2 {
    val a: Color = Color(0xFF1E5DFF)

    val b: Color = Color(0xFF1D2129)

    val c: Color = Color.White

    val e_4: Color = Color.White

    val f: Color = Color(0xFFE5E6EB)
}
