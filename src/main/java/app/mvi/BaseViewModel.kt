package app.mvi

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import common.Marker
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

/**
 * A view model that hands the screen's events back to it: what [emitEvents] gets comes out of
 * [guideEvents], in order, to the collectors present at the time. Its state is what
 * [initialState] gives when [initialize] runs.
 */
abstract class BaseViewModel(
    application: Application,
    protected val handle: SavedStateHandle
) : AndroidViewModel(application) {

    private val events = MutableSharedFlow<Marker>(extraBufferCapacity = 16)

    val guideEvents: SharedFlow<Marker>
        get() = events

    var state: Any? = null
        private set

    abstract fun initialState(): Any

    protected fun initialize() {
        state = initialState()
    }

    fun emitEvents(event: Marker) {
        viewModelScope.launch { events.emit(event) }
    }
}
