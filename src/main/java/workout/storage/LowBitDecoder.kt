package workout.storage

/**
 * Which size of action video archive is fetched: the 504 one, else the 720 one, else the full one
 * (both off by default).
 */
object LowBitDecoder {
    @JvmField
    var useSize504 = false

    @JvmField
    var useSize720 = false
}
