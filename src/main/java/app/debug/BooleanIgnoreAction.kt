package app.debug

internal object BooleanIgnoreAction : (Boolean) -> Unit {
    override fun invoke(value: Boolean) = Unit
}
