/*
 * Builds a Pudding with one of IapManager's two title actions, chosen by the flag, and passes it
 * to Pudding.a.
 */
package abtest

import android.app.Activity
import com.cytevex.widget.pudding.Pudding

class ToastRunnable(private val success: Boolean, private val activity: Activity) : Runnable {
    override fun run() {
        val action =
            if (success) IapManager.RemoveAdFailedAction else IapManager.PurchaseFailedAction
        Pudding.a(
            Pudding.b(
                activity, action = action
            )
        )
    }
}
