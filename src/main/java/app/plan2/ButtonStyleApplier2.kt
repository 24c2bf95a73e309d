package app.plan2

/**
 * Applies [config] to the given receiver.
 *
 * @param config value handed to the receiver.
 */
class ButtonStyleApplier2(private val config: d3.d0_2) : (j2.b0_2) -> Unit {
    override fun invoke(style: j2.b0_2) {
        // Makes the same call as TextStyleApplier2 with the stored config.
        d3.f0_2.a(style, config)
    }
}
