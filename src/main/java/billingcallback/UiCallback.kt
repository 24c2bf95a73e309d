package billingcallback

/** Hears whether the purchases found remove the ads. */
interface UiCallback {
    fun onStateChanged(removeAd: Boolean)
    fun onError(unused: String)
}
