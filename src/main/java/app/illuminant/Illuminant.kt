package app.illuminant

/** Standard illuminants as CIE XYZ white points. */
object Illuminant {

    /** CIE D50 (the white of the Lab colour space), with Y = 1. */
    @JvmField
    val D50Xyz: FloatArray = floatArrayOf(0.964212f, 1.0f, 0.825188f)
}
