package alvinia.weightloss.loseweight.loseweightapp.activity

import z2.j_2

internal object LongValueComparator : (j_2, j_2) -> Unit {

    // Only reads both packed values; has no further effect.
    override fun invoke(p1: j_2, p2: j_2) {
        val first = p1
        val second = p2
    }
}
