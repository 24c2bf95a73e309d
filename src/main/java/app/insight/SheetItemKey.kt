/*
 * Key function that ignores its item and always returns null.
 */
package app.insight

val SheetItemKey: (Any?) -> Any? = { _: Any? -> null }
