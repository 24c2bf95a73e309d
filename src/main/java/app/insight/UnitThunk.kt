package app.insight

internal class UnitThunk(val action: () -> Unit): () -> Unit {
    override operator fun invoke() {
        action.invoke()
    }
}
