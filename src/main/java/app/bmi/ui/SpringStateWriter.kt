package app.bmi.ui

class SpringStateWriter(private val state: w0.r1_2) : (f0.b_2<Float, *>) -> Unit {
    override fun invoke(animatable: f0.b_2<Float, *>) {
        state.k(animatable.d().toFloat())
    }
}
