/*
 * Draws a yes/no row: ChoicePanel places two equal-width ChoiceButtons and highlights exactly one
 * of them according to primarySelected. Each button runs its own callback when tapped. The
 * highlight swaps both the background colour and the text colour between primary and white. Two
 * stateless singletons supply do-nothing callbacks for callers that need a function value but no
 * action.
 */
package app.plan2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import theme.AppColors
import alvinia.weightloss.loseweight.loseweightapp.R

/**
 * Two choices side by side, a primary one and a secondary one; the highlighted one is the primary
 * when [primarySelected], else the secondary.
 */
@Composable
fun ChoicePanel(primarySelected: Boolean, onPrimary: () -> Unit, onSecondary: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 10.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // Yes is the primary choice and no the secondary; weight(1f) on both splits the width
        // evenly after the 12 dp gap.
        ChoiceButton(stringResource(R.string.yes), primarySelected, Modifier.weight(1f), onPrimary)
        ChoiceButton(stringResource(R.string.no), !primarySelected, Modifier.weight(1f), onSecondary)
    }
}

@Composable
private fun ChoiceButton(text: String, highlighted: Boolean, modifier: Modifier, onClick: () -> Unit) {
    // Clip comes before background so the colour is drawn with the 16 dp rounded corners, and
    // clickable after clip keeps the press indication inside them.
    Box(
        modifier = modifier
            .height(52.dp)
            .clip(RoundedCornerShape(16.dp))
            .background(if (highlighted) AppColors.primary else AppColors.white)
            .clickable { onClick() },
        contentAlignment = Alignment.Center
    ) {
        Text(text = text, color = if (highlighted) AppColors.white else AppColors.textDark)
    }
}

/** The primary choice of a [ChoicePanel] that does nothing. */
class NoOpChoicePrimaryAction private constructor() : () -> Unit {
    override fun invoke() {}

    companion object {
        @JvmField
        val instance = NoOpChoicePrimaryAction()
    }
}

/** The secondary choice of a [ChoicePanel] that does nothing. */
class NoOpChoiceSecondaryAction private constructor() : () -> Unit {
    override fun invoke() {}

    companion object {
        @JvmField
        val instance = NoOpChoiceSecondaryAction()
    }
}
