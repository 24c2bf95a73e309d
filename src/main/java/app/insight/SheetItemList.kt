/*
 * Turns a per-item function into a lookup by index over list.
 */
package app.insight

fun SheetItemList(list: List<Any?>, contentType: (Any?) -> Any?): (Int) -> Any? =
    { index: Int -> contentType(list[index]) }
