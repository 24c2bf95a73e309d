package app.plan2

/**
 * Applies [colorConfig] to the given receiver.
 *
 * @param colorConfig value handed to the receiver.
 */
class TextStyleApplier2(private val colorConfig: d3.d0_2) : (j2.b0_2) -> Unit {
    override fun invoke(style: j2.b0_2) {
        // The same stored config is applied on every call.
        d3.f0_2.a(style, colorConfig)
    }
}
