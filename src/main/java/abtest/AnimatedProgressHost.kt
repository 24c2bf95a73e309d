package abtest

import com.cytevex.widget.RoundProgressBar

/**
 * The bar that ProgressAnimationStarter fills and how: in modes 0 and 1 the last 5% runs slower.
 * [onFinished] hears the end value once the fill is done.
 */
class AnimatedProgressHost(
    val progressBar: RoundProgressBar,
    val mode: Int,
    val onFinished: (Int) -> Unit
)
