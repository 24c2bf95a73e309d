package app.ads4

/** How many chances to show the result-page interstitial have passed since it last showed. */
object BaseFragment {
    @JvmField
    var countForFun1 = 0
}
