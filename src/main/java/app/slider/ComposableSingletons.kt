/*
 * Holds composable UI pieces as lambda fields of one object, so each lambda is created once and
 * can be passed around as content. Some pieces build on others: topBarContentGroup places
 * topBarContent inside a Surface, and titleText takes its click handler from
 * LabelSingletons.content, which does nothing. The label texts are the results of
 * androidx.activity.t_2.n calls made during composition.
 */
package app.slider

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.ThemeBackgrounds
import alvinia.weightloss.loseweight.loseweightapp.R

object ComposableSingletons {
    private val screenContent: @Composable () -> Unit = {
        // Row layout holding the two status buttons
        androidx.activity.t_2.n("FENbUhh3cFBdMh8xaDMZN3FAATdTOSg1CCxgNyEzTjRlTEIzRzoLbwIuWHRnMkczNWZv", "0WavYw67")
        Row(Modifier) {
            // Row places its children in call order, so the dimmed button sits after the plain
            // one.
            StatusButton()
            DimmedStatusButton()
        }
    }

    val topBarContent: @Composable () -> Unit = {
        IconTextRow(
            text = androidx.activity.t_2.n("DmMpbhlUUXh0", "wUGF94Ej"),
            painter = painterResource(R.drawable.ic_icon_back_black),
            fontSize = 16.sp,
            style = TextStyle(fontSize = 22.sp),
        )
    }

    /**
     * Reuses the same topBarContent instance, so the grouped version and any direct use show the
     * same top bar.
     */
    private val topBarContentGroup: @Composable () -> Unit = {
        Surface(content = topBarContent)
    }

    /**
     * Padding comes before size, so the icon takes 3 + 17 = 20dp of width around a 17dp square
     * drawing area.
     */
    val backIconContent: @Composable () -> Unit = {
        PainterIcon(
            painterResource(R.drawable.ic_icon_back_black),
            Modifier.padding(start = 3.dp).size(17.dp)
        )
    }

    /**
     * The background is applied after the height, so the button colour fills the full-width box
     * that is 60dp tall.
     */
    private val spacerBox: @Composable () -> Unit = {
        StyledTextButton(
            Modifier.fillMaxWidth().height(60.dp).background(ThemeBackgrounds.button),
            androidx.activity.t_2.n("G3QLbhFhMGQ=", "iulV12JX"),
        )
    }

    private val titleText: @Composable () -> Unit = {
        SelectableLabel(
            text = androidx.activity.t_2.n("BHQScgMgOCAbZXc=", "zwFTVsaw"),
            onClick = LabelSingletons.content,
        )
    }

    private val labelText: @Composable () -> Unit = {
        BorderedLabel(text = androidx.activity.t_2.n("GXUDdA==", "BoXklgGp"))
    }

    /** The label's click action: does nothing. */
    object LabelSingletons {
        val content: () -> Unit = {}
    }
}
