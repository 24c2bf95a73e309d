package app.ads4

import android.view.View
import app.view.LayoutRequester

class LayoutRetryRunnable(private val view: View) : Runnable {

    private val delayMillis = 400L

    override fun run() {
        val parent = findAncestor(view.getParent())
        if (parent == null) {
            // 还没有可用的父视图时，延迟后交给 LayoutRequester 处理
            view.postDelayed(LayoutRequester(view), delayMillis)
        } else {
            parent.requestLayout()
        }
    }

}
