package app.rx

/**
 * Something that holds a resource or a pending task until it is disposed.
 */
interface Disposable {
    fun dispose()
}
