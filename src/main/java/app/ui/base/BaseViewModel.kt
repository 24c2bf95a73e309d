package app.ui.base

import android.app.Application
import android.os.Parcelable
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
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

    private val mutableState: MutableStateFlow<S> by lazy { MutableStateFlow(getInitialState()) }

    val uiState: StateFlow<S>
        get() = mutableState

    val state: StateFlow<S>
        get() = mutableState

    /** The first state: what [initialState] gives, unless a screen gives its own. */
    open fun getInitialState(): S = initialState()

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

    fun updateState(reducer: S.() -> S) = setState(reducer)

    private val effectFlow = MutableSharedFlow<Any>(extraBufferCapacity = 16, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    /** The one-off effects, each seen by the collectors present when it is posted. */
    val effects: SharedFlow<Any>
        get() = effectFlow

    fun sendEffect(effect: Any) {
        viewModelScope.launch { effectFlow.emit(effect) }
    }

    /** Handles a screen action; screens without actions ignore it. */
    open fun dispatch(action: Any) {}

    private companion object {
        const val STATE_KEY = "ui_state"
    }
}
