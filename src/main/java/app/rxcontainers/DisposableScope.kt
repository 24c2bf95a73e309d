package app.rxcontainers

import app.rx.Disposable

/**
 * Holds disposables so that they can be disposed together.
 */
interface DisposableScope {
    fun add(disposable: Disposable): Boolean

    fun remove(disposable: Disposable): Boolean
}
