package app.ads4

import android.view.ViewGroup
import androidx.compose.runtime.Composable

/**
 * 内容重组动作（Content Recompose Action）
 *
 * 功能说明：
 * - 以相同参数重新调用 AdBanner
 *
 * @property enabled 传给 AdBanner 的开关标志
 * @property content 对容器视图执行的回调
 */
class ContentRecomposeAction(
    private val enabled: Boolean,
    private val content: (ViewGroup) -> Unit,
) {

    @Composable
    operator fun invoke() {
        AdBanner(enabled) { content(it as ViewGroup) }
    }

}
