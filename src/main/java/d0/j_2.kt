package d0

/** The app's merged helpers of this package: [s] marks a slot that holds no segment. */
object j_2 {
    @JvmField
    val s: Any = x9.NamedMarker("NO_SEGMENT", 6)
}
