/*
 * Supplies a fixed page count of 3 to any caller of invoke().
 */
package alvinia.weightloss.loseweight.loseweightapp.plan

object DefaultPageCountSupplier : () -> Int {
    override fun invoke(): Int = 3
}
