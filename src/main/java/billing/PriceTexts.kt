package billing

import abtest.IapManager
import androidx.compose.runtime.Composable

/** The price texts of the purchase page (see [IapManager]). */
object PriceTexts {

    @JvmStatic
    fun getPriceText(): String = IapManager.getPriceText()

    @Composable
    fun formatPriceLabel(isTrial: Boolean): String = IapManager.formatPriceLabel(isTrial)

    /** The purchase button's text. */
    @Composable
    fun getPriceOrDefault(isTrial: Boolean): String = IapManager.getActionButtonText(isTrial)
}
