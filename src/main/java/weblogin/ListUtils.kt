package weblogin

/**
 * Remembers whether the web sign-in page was opened, so that coming back from it can be told apart.
 */
object ListUtils {
    @JvmStatic
    var webLoginLaunched = false
}
