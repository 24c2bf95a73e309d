package app.disposables

import app.rx.Disposable

/** A disposable that holds nothing: disposing it does nothing. */
enum class EmptyDisposable : Disposable {
    INSTANCE;

    override fun dispose() {}
}
