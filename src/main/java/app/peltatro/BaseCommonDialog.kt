/*
 * Builds an alert-themed dialog whose title, message and two buttons are filled in during onCreate
 * from open hooks that subclasses override, each returning null by default. A subclass supplies
 * the binding, onCreate sets its root as content and sizes the window, and then each text view is
 * shown only when its hook returns a value. The negative button runs the negative callback and
 * then dismisses. The positive button runs the positive callback and then dismisses.
 */
package app.peltatro

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.WindowManager
import androidx.core.view.isVisible
import alvinia.weightloss.loseweight.loseweightapp.R
import databinding.DialogCommonBinding

abstract class BaseCommonDialog(context: Context) : Dialog(context, R.style.Theme_AppCompat_Dialog_Alert) {

    /**
     * 弹窗布局
     */
    abstract val binding: DialogCommonBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must already exist when onCreate runs, because its root becomes the content
        // view here.
        setContentView(binding.root)

        window?.apply {
            // 取消弹窗背景蒙层
            setBackgroundDrawable(null)
            // The dialog spans the display width minus a fixed inset, and its height follows the
            // content.
            attributes.width = context.resources.displayMetrics.widthPixels - com.google.firebase.storage.t_2.k(24).toInt()
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
        }

        // This is read once in onCreate, so an override must hold its final value by then;
        // CommonDialog supplies it through its constructor.
        setCanceledOnTouchOutside(isOutSideCancelable)

        binding.tvTitle.apply {

            val title = getDialogTitle()
            val titleResId = getDialogTitleResId()

            // The title shows when either hook returns a value. If both return one, the resource
            // text is set last and is the one displayed.
            isVisible = titleResId != null || title != null
            title?.let {
                setText(it)
            }
            titleResId?.let {
                setText(context.resources.getString(it))
            }
        }

        binding.tvMessage.apply {

            val message = getDialogMessage()
            val messageResId = getDialogMessageResId()

            // The message uses the same rule as the title: visible if either hook returns a value,
            // and the resource id wins when both are given.
            message?.let {
                setText(it)
            }

            messageResId?.let {
                setText(context.resources.getString(it))
            }

            isVisible = message != null || messageResId != null
        }

        binding.tvNeg.apply {
            val negTextResId = getDialogNegTextResId()
            // With no negative text id the label stays hidden and btnNeg never gets a click
            // listener.
            isVisible = negTextResId != null

            negTextResId?.let {
                setText(context.resources.getString(it))
                binding.btnNeg.setOnClickListener {
                    onDialogDismiss()
                }
            }
        }

        binding.tvPos.apply {
            val posTextResId = getDialogPosTextResId()
            // With no positive text id the label stays hidden and btnPos never gets a click
            // listener.
            isVisible = posTextResId != null

            posTextResId?.let {
                setText(context.resources.getString(it))
                // A positive click runs the positive callback, then dismisses without the
                // negative callback.
                binding.btnPos.setOnClickListener {
                    onDialogOkClick()
                    this@BaseCommonDialog.dismiss()
                }
            }
        }
    }

    /**
     * The negative button ends here, so the negative callback fires on its dismissal. Dismissal
     * by an outside touch does not pass through here.
     */
    private fun onDialogDismiss() {
        getDialogNegCallback()?.invoke()
        this.dismiss()
    }

    private fun onDialogOkClick() {
        // This does not dismiss the dialog; the btnPos listener does that right after this
        // returns.
        getDialogPosCallback()?.invoke()
    }

    /**
     * 点击弹窗是否消失
     */
    open val isOutSideCancelable = true

    /**
     * 标题
     */
    open fun getDialogTitle(): String? {
        // A null from every hook leaves the title, message and both button labels hidden.
        return null
    }

    /**
     * 标题
     */
    open fun getDialogTitleResId(): Int? {
        return null
    }

    /**
     * 描述文字
     */
    open fun getDialogMessage(): String? {
        return null
    }

    /**
     * 描述文字
     */
    open fun getDialogMessageResId(): Int? {
        return null
    }

    /**
     * 否定文案
     */
    open fun getDialogNegTextResId(): Int? {
        return null
    }

    /**
     * 积极文案
     */
    open fun getDialogPosTextResId(): Int? {
        return null
    }

    /**
     * 否定回调
     */
    open fun getDialogNegCallback(): (() -> Unit)? {
        return null
    }

    /**
     * 积极回调
     */
    open fun getDialogPosCallback(): (() -> Unit)? {
        return null
    }
}
