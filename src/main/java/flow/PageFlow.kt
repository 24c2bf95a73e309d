package flow

import app.ui2.UiHelpers

/** The guide's pages: once the guide has led on to the main screen, the pages still open are closed. */
object PageFlow {
    @JvmStatic
    fun onNavigated() {
        UiHelpers.closeAll()
    }
}
