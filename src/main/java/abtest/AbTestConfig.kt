package abtest

/** The weight range in pounds that the weight pickers offer (30 to 250 kg). */
object AbTestConfig {

    const val minLbWeight = 66

    const val maxLbWeight = 551
}
