package androidx.compose.ui.platform

/** The app's merged helpers of this package: [a_5] is the inspector info that records nothing. */
object e2_2 {
    @JvmField
    val a_5: (InspectorInfo) -> Unit = NoInspectorInfo
}
