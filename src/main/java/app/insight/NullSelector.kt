package app.insight

internal object NullSelector: (Any?) -> Any? {
    override operator fun invoke(value: Any?): Nothing? {
        return null
    }
}
