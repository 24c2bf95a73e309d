package app.base

import android.app.Application
import android.os.Parcelable
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import java.io.Serializable
import java.lang.reflect.ParameterizedType
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * A view model that holds one screen state [S] in [uiState] (also [state] and [stateFlow]) and
 * posts one-off effects [E] to [effects]. The state starts as [getInitialState] (by default [createInitialState]) and changes
 * through [updateState]; a state that can be saved is kept in the saved-state handle, and
 * [stateOf] takes it back after the process was recreated.
 */
abstract class BaseViewModel<S : Any, E : Any>(
    application: Application,
    protected val savedStateHandle: SavedStateHandle
) : AndroidViewModel(application) {

    private val mutableState: MutableStateFlow<S> = MutableStateFlow(this.getInitialState())

    @JvmField
    val uiState: StateFlow<S> = mutableState

    val state: StateFlow<S>
        get() = uiState

    val stateFlow: StateFlow<S>
        get() = uiState

    private val effectFlow = MutableSharedFlow<E>(extraBufferCapacity = 16, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    /** The one-off effects, each seen by the collectors present when it is posted. */
    val effects: SharedFlow<E>
        get() = effectFlow

    /** The first state: what [createInitialState] gives, unless a screen gives its own. */
    open fun getInitialState(): S = createInitialState()

    /** The first state: [S] built with its defaults, or the saved one. */
    @Suppress("UNCHECKED_CAST")
    open fun createInitialState(): S {
        var type: Class<*>? = javaClass
        while (type != null) {
            val generic = type.genericSuperclass
            if (generic is ParameterizedType && generic.rawType == BaseViewModel::class.java) {
                val stateClass = generic.actualTypeArguments[0] as Class<S>
                return stateOf(stateClass.getDeclaredConstructor().newInstance())
            }
            type = type.superclass
        }
        throw IllegalStateException("No state type for " + javaClass.name)
    }

    /** The state saved before the process was recreated, else [state]. */
    fun stateOf(state: S): S = savedStateHandle.get<S>(STATE_KEY) ?: state

    fun restoreState(default: S): S = stateOf(default)

    fun appContext(): Application = getApplication()

    /** The application, as the screens' view models name it. */
    val app: Application
        get() = getApplication()

    /** Replaces the state with what [reducer] makes of it. */
    fun updateState(reducer: (S) -> S) {
        mutableState.update(reducer)
        val current = mutableState.value
        if (current is Parcelable || current is Serializable) savedStateHandle[STATE_KEY] = current
    }

    fun withState(reducer: (S) -> S) = updateState(reducer)

    fun setState(reducer: S.() -> S) = updateState(reducer)

    fun sendEffect(effect: E) {
        viewModelScope.launch { effectFlow.emit(effect) }
    }

    private companion object {
        const val STATE_KEY = "screen_state"
    }
}
