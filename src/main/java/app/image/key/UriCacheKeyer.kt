package app.image.key

import android.content.res.Configuration
import android.net.Uri
import coil.key.Keyer
import coil.request.Options

/**
 * 自定义 URI 缓存 key 生成器
 *
 * 作用：为 Uri 类型图片生成缓存 key
 *
 * 当前逻辑：
 * - 若是 android.resource://，则会把 URI 与当前 uiMode 的夜间模式位绑定
 *   这样亮色/暗色资源不会共用同一份缓存
 * - 其他情况直接使用 URI 字符串作为 key
 */
class UriCacheKeyer : Keyer<Any> {

    override fun key(data: Any, options: Options): String {

        // Any data that is not a Uri throws ClassCastException here, so only Uri data may be
        // routed to this keyer.
        val uri = data as Uri

        return if (uri.scheme == "android.resource") {

            // 将 android.resource URI 与当前夜间模式结合
            uri.toString() +
                    "-" +
                    (options.context.resources.configuration.uiMode and
                            Configuration.UI_MODE_NIGHT_MASK)

        } else {

            // 普通 URI：直接使用字符串作为 key
            uri.toString()
        }
    }
}
