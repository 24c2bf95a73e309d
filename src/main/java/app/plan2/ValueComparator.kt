package app.plan2

// Accepts two values and ignores both.
object ValueComparator : (z2.j_2, z2.j_2) -> Unit {
    override fun invoke(p0: z2.j_2, p1: z2.j_2) = Unit
}
