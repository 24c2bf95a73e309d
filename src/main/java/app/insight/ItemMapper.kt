package app.insight

import app.dis.ExerciseItem

internal class ItemMapper(val items: List<ExerciseItem>, val mapper: (Any?) -> Any?): (Any?) -> Any? {
    override operator fun invoke(value: Any?): Any? {
        return mapper.invoke(items[(value as Number).toInt()])
    }
}
