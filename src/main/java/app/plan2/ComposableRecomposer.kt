package app.plan2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import sq.RangeBounds

class ComposableRecomposer(
    private val key: Int,
    private val state: RangeBounds,
    private val onChange: (Int, Int) -> Unit,
    private val flags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        setSummaryRow(key, state, onChange, composer, updateChangedFlags(flags or 1))
    }
}
