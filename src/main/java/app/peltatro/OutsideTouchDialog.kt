/*
 * Dialog base that lets a subclass decide, through shouldIgnoreOutsideTouch, whether touches
 * outside its window are consumed or passed to the default dialog handling. An up event beyond the
 * decor view bounds, widened by the window touch slop, counts as outside, as does an
 * ACTION_OUTSIDE event. show and dismiss swallow exceptions, and show does nothing while the
 * dialog is already showing.
 */
package app.peltatro

import android.content.Context
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.appcompat.app.AppCompatDialog as PopupDialog
import alvinia.weightloss.loseweight.loseweightapp.R

/**
 * 类似addFlag(FLAG_NOT_TOUCH_MODAL)功能的弹窗
 * 用于dialog不需要模态非透传功能，同时要处理外部事件
 * 子类重写
 */
abstract class OutsideTouchDialog(context: Context) : PopupDialog(context, R.style.base_dialog_theme) {

    override fun show() {
        try {
            if (!isShowing) {
                super.show()
            }
        } catch (ignore: Exception) {
        }
    }

    override fun dismiss() {
        try {
            super.dismiss()
        } catch (ignore: Exception) {
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {

        val outsideTouch = if (event.action == MotionEvent.ACTION_UP) {
            val x = event.x.toInt()
            val y = event.y.toInt()
            val touchSlop = ViewConfiguration.get(context).scaledWindowTouchSlop
            // Throws if the dialog has no window.
            val decorView = window?.decorView!!
            // 超出decorView范围(含触摸容差)即为外部点击
            x < -touchSlop || y < -touchSlop || x > decorView.width + touchSlop || y > decorView.height + touchSlop
        } else false
        // An outside touch is consumed only when the subclass asks to ignore it. With slop 8 and a
        // decor width of 400, x=409 is outside and x=408 is not.
        val dispatchToParent = ((outsideTouch || event.action == MotionEvent.ACTION_OUTSIDE) && shouldIgnoreOutsideTouch()).not()
        return if (dispatchToParent) {
            super.onTouchEvent(event)
        } else true
    }

    /**
     * 是否拦截touch
     */
    open fun shouldIgnoreOutsideTouch(): Boolean {
        // The default false sends every touch to super.onTouchEvent.
        return false
    }

}
