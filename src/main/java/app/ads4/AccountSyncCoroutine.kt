package app.ads4

/** Whether the result-page interstitial is on screen; no new one is preloaded meanwhile. */
object AccountSyncCoroutine {
    @JvmField
    var hasSub = false

    @JvmStatic
    fun shouldSkipPreload(): Boolean = hasSub
}
