package app.slider

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import components.MinusButton
import components.PlusButton
import theme.AppColors

/** A round "−" button in [color]; see [MinusButton]. */
@Composable
fun DecreaseButton(
    enabled: Boolean = true,
    modifier: Modifier = Modifier,
    color: Color = AppColors.content,
    onClick: () -> Unit
) = MinusButton(enabled, modifier, color, onClick = onClick)

/** A round "+" button in [color]; see [PlusButton]. */
@Composable
fun IncreaseButton(
    enabled: Boolean = true,
    modifier: Modifier = Modifier,
    color: Color = AppColors.content,
    onClick: () -> Unit
) = PlusButton(enabled, modifier, color, onClick = onClick)
