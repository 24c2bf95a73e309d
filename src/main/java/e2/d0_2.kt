package e2

/**
 * A layout node's look-ahead measuring step, as the alignment line code reads it: its parent step
 * [w0], its measure result [J0], the alignment lines that it reports [f0], its position [N0] (x in
 * the high and y in the low 32 bits), and the flags that are set while it is placed again [S0].
 */
abstract class d0_2 {
    @JvmField
    var f: Boolean = false

    @JvmField
    var g: Boolean = false

    abstract fun w0(): d0_2?

    abstract fun J0(): Result

    abstract fun f0(alignmentLine: c2.a_2): Int

    abstract fun S0()

    abstract fun N0(): Long

    /** A measure result: [c] gives its alignment lines by line. */
    interface Result {
        fun c(): Map<c2.a_2, Int>
    }
}
