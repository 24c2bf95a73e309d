package alvinia.weightloss.loseweight.loseweightapp.doaction

internal object ValueComparisonLambda : (z2.j_2, z2.j_2) -> Unit {
    override fun invoke(
        previous: z2.j_2,
        current: z2.j_2
    ) {
    }
}
