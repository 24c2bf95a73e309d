package alvinia.weightloss.loseweight.loseweightapp.guide

import app.bmi.ui.DimensionPair

sealed class UiState {
    class Enabled(val enabled: Boolean) : UiState()
    class Count(val count: Int) : UiState()
    class Index(val index: Int) : UiState()
    class Progress(val progress: Float) : UiState()
    class Visible(val visible: Boolean) : UiState()
    class Error(val error: DimensionPair) : UiState()
    class Loading(val loading: Boolean) : UiState()
    class Page(val page: Int, val total: Int, val animated: Boolean) : UiState()
    class Step(val step: Int) : UiState()
    class Selected(val selected: Boolean) : UiState()
    class Position(val position: Int) : UiState()
    class Code(val code: Int) : UiState()
    class Weight(val weight: Float) : UiState()
}
