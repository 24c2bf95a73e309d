package alvinia.weightloss.loseweight.loseweightapp.guide

import app.bmi.ui.DimensionPair

sealed class UiState {
    class BoolEvent(val enabled: Boolean) : UiState()
    class EntryEvent(val count: Int) : UiState()
    class DialEvent(val index: Int) : UiState()
    class DialValueEvent(val progress: Float) : UiState()
    class EndDateEvent(val visible: Boolean) : UiState()
    class StartDateEvent(val error: DimensionPair) : UiState()
    class GoalEvent(val loading: Boolean) : UiState()
    class PageEvent(val page: Int, val total: Int, val animated: Boolean) : UiState()
    class SelectEvent(val step: Int) : UiState()
    class FlagEvent(val selected: Boolean) : UiState()
    class DurationEvent(val position: Int) : UiState()
    class SpeedEvent(val code: Int) : UiState()
    class ChartEvent(val weight: Float) : UiState()
}
