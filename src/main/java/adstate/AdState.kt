package adstate

import abtest.IapManager
import android.content.Context

/** Whether ads are off for this user: they are once the premium purchase is unlocked. */
object AdState {

    @JvmStatic
    fun isAdFree(context: Context): Boolean = IapManager.isPremiumUnlocked()
}
