/*
 * Supplies the composable content of the purchase screen for IAPActivity. It passes the
 * subscription setting, a locale-based highlight flag and the trial flag to IapScreen, and wires
 * its callbacks to handler objects bound to the activity. On continue it starts a purchase through
 * IapManager and then makes a chain of t_2 calls that depends on the trial flag.
 */
package alvinia.weightloss.loseweight.loseweightapp.activity

import abtest.IapManager
import androidx.activity.t_2
import androidx.compose.runtime.Composable
import app.async.IapScreen
import app.locale.SupportedLanguages
import app.locale.localeCode

internal class IapComposeContent(
    private val activity: IAPActivity,
    private val enabled: Boolean
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        val savedStateHandle = IapManager
        // Read during composition, so the value passed as showPrice is whatever IapManager holds
        // when this runs.
        val subscriptionEnabled = savedStateHandle.subscriptionEnabled

        val fourthAdProvider = SupportedLanguages.currentLocale

        // True only when the current locale's code equals the Russian entry of SupportedLanguages.
        // Every other locale turns the highlight off.
        val primaryColor = fourthAdProvider.localeCode() == SupportedLanguages.russian.code

        // onSelected and onRestore are built once per composition. onContinue builds a new
        // IAPActivityListHandler on every tap.
        IapScreen(
            showPrice = subscriptionEnabled,
            highlight = primaryColor,
            isTrial = enabled,
            onSelected = IAPActivityResultHandler(activity),
            onRestore = IAPActivityLaunchAction(activity),
            onContinue = {
                val listener = IAPActivityListHandler(activity)
                IapManager.makePurchase(activity, listener)

                if (enabled) {
                    // With the trial flag set, this pair of calls runs and the else pair is
                    // skipped. Each call passes activity.source.
                    t_2.j(
                        activity,
                        t_2.n("PmEDXwNyMGEZX1BsLWNr", "OE04XRb6"),
                        activity.source
                    )
                    t_2.h(
                        activity,
                        t_2.n("IWEaXwFyK2EaXzVsMGMNXxxpJnN0", "1JZ2YveU"),
                        activity.source
                    )
                } else {
                    // Without the trial flag, this pair runs instead, with different encoded keys
                    // and the same activity.source.
                    t_2.j(
                        activity,
                        t_2.n("BWEhXxtyUW0IdSZfLWwRY2s=", "X9lQk4GV"),
                        activity.source
                    )
                    t_2.h(
                        activity,
                        t_2.n("PmEDXwdyPG0cdV5fJ2xZYyxfVGkWc3Q=", "Lgwwz0tV"),
                        activity.source
                    )
                }
                t_2.j(
                    activity,
                    t_2.n("PmEDXxRsMGMeX0dyLWFs", "lD7a3dCT"),
                    activity.source
                )
            },
            // The selected index is not used here.
            onIndexChanged = { _: Int -> }
        )
    }
}
