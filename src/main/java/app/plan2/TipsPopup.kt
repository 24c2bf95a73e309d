package app.plan2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import theme.AppColors
import theme.AppTextStyles
import widget.TipAnchor

/**
 * While [anchor] is shown, the tip [textRes] pops up just below its target; a tap closes it.
 */
@Composable
fun TipsPopup(anchor: MutableState<TipAnchor>, textRes: Int) {
    val tip = anchor.value
    if (!tip.shown) return
    val offset = IntOffset(tip.targetOffset.x.toInt(), (tip.targetOffset.y + tip.targetSize.height).toInt())
    Popup(offset = offset, onDismissRequest = { anchor.value = tip.copy(shown = false) }) {
        Text(
            text = stringResource(textRes),
            modifier = Modifier
                .clip(RoundedCornerShape(12.dp))
                .background(AppColors.primary)
                .clickable { anchor.value = anchor.value.copy(shown = false) }
                .padding(12.dp),
            color = AppColors.background,
            style = AppTextStyles.body
        )
    }
}
