package viewmodel

import android.app.Application
import android.os.Parcelable
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.io.Serializable

/**
 * A view model that holds one screen state [S] in [uiState], takes the screen's events [E] in its
 * own dispatch, and posts one-off targets [T] (navigation and the like) to [targetFlow].
 */
abstract class BaseViewModel<S : Any, E : Any, T : Any>(
    application: Application,
    protected val savedStateHandle: SavedStateHandle
) : AndroidViewModel(application) {

    private val mutableState = MutableStateFlow(this.initialState())

    @JvmField
    val uiState: StateFlow<S> = mutableState

    val stateFlow: StateFlow<S>
        get() = uiState

    private val targets = MutableSharedFlow<T>(extraBufferCapacity = 16, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    /** The one-off targets, each seen by the collectors present when it is posted. */
    val targetFlow: SharedFlow<T>
        get() = targets

    /** The first state of the screen. */
    abstract fun initialState(): S

    /** The state saved before the process was recreated, else [state]. */
    fun ensureState(state: S): S = savedStateHandle.get<S>(STATE_KEY) ?: state

    /** Replaces the state with what [reducer] makes of it; a state that can be saved is kept. */
    fun reduce(reducer: S.() -> S) {
        mutableState.update { it.reducer() }
        val current = mutableState.value
        if (current is Parcelable || current is Serializable) savedStateHandle[STATE_KEY] = current
    }

    fun postTargets(target: T) {
        viewModelScope.launch { targets.emit(target) }
    }

    private companion object {
        const val STATE_KEY = "view_model_state"
    }
}
