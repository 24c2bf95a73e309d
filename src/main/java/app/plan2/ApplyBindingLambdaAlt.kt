package app.plan2

import d3.d0_2
import d3.f0_2
import j2.b0_2

class ApplyBindingLambdaAlt(private val binding: d0_2) : (b0_2) -> Unit {
    override fun invoke(receiver: b0_2) {
        f0_2.a(receiver, binding)
    }
}
