package app.ads4

object ShownCallback : Function0<Unit> {
    override fun invoke() {}
}
