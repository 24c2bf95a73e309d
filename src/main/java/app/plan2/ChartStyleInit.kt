/*
 * Singleton callback that passes two fields of its argument, with 16f and 4, to one helper.
 */
package app.plan2

object ChartStyleInit : (d3.f_2) -> Unit {
    override fun invoke(dr: d3.f_2) {
        val spec = dr.c.d
        s3.b_2.h(dr.f, spec, 16f, 4)
    }
}
