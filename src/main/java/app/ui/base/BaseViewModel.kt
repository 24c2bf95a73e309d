package app.ui.base

import android.app.Application
import android.os.Parcelable
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import java.io.Serializable
import java.lang.reflect.ParameterizedType

/**
 * A view model that holds one screen state of type [S] in [uiState] (also [state]). The state
 * starts as [initialState] and changes only through [setState]; a state that can be saved is kept
 * in the saved-state handle, and [restoreState] takes it back after the process was recreated.
 */
abstract class BaseViewModel<S : Any>(
    application: Application,
    protected val savedStateHandle: SavedStateHandle
) : AndroidViewModel(application) {

    val app: Application
        get() = getApplication()

    private val mutableState: MutableStateFlow<S> by lazy { MutableStateFlow(initialState()) }

    val uiState: StateFlow<S>
        get() = mutableState

    val state: StateFlow<S>
        get() = mutableState

    /** The first state: the saved one, else [S] built with its defaults. */
    @Suppress("UNCHECKED_CAST")
    open fun initialState(): S {
        var type: Class<*>? = javaClass
        while (type != null) {
            val generic = type.genericSuperclass
            if (generic is ParameterizedType && generic.rawType == BaseViewModel::class.java) {
                val stateClass = generic.actualTypeArguments[0] as Class<S>
                return restoreState(stateClass.getDeclaredConstructor().newInstance())
            }
            type = type.superclass
        }
        throw IllegalStateException("No state type for " + javaClass.name)
    }

    /** The state saved before the process was recreated, else [default]. */
    fun restoreState(default: S): S = savedStateHandle.get<S>(STATE_KEY) ?: default

    /** Replaces the state with what [reducer] makes of it. */
    fun setState(reducer: S.() -> S) {
        mutableState.update { it.reducer() }
        val current = mutableState.value
        if (current is Parcelable || current is Serializable) savedStateHandle[STATE_KEY] = current
    }

    /** Handles a screen action; screens without actions ignore it. */
    open fun dispatch(action: Any) {}

    private companion object {
        const val STATE_KEY = "ui_state"
    }
}
