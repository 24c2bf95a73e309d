package app.insight

import app.dis.ExerciseItem

internal class InvokeWithArgument(val block: (ExerciseItem) -> Unit, val item: ExerciseItem): () -> Unit {
    override operator fun invoke() {
        block.invoke(item)
    }
}
