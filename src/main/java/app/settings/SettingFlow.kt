package app.settings

import kotlinx.coroutines.flow.Flow

/**
 * A stored setting seen as a flow of its values; [emit] stores a new value, which the flow then
 * gives.
 */
interface SettingFlow<T> : Flow<T> {
    suspend fun emit(value: T)
}
