/*
 * Concrete dialog whose constructor arguments answer each hook of the base dialog, so callers set
 * the title, message, button labels and callbacks without subclassing. Every content argument
 * defaults to null, and a null argument leaves its view hidden. The binding is built eagerly at
 * construction, so it is ready for the base onCreate. Each required child view is checked one at a
 * time, and a failure throws with the resource name of the first id that came back null.
 */
package app.peltatro

import android.content.Context
import android.widget.TextView
import androidx.constraintlayout.helper.widget.Layer
import androidx.datastore.preferences.protobuf.k1_2
import databinding.DialogCommonBinding
import alvinia.weightloss.loseweight.loseweightapp.R
import alvinia.weightloss.loseweight.loseweightapp.view.roundview.DJRoundConstraintLayout

/**
 * 通用dialog
 *
 */
class CommonDialog(
        context: Context,
        val titleResId: Int? = null,
        val title: String? = null,
        val messageResId: Int? = null,
        val message: String? = null,
        val positiveTextResId: Int? = null,
        val negativeTextResId: Int? = null,
        val negativeCallback: (() -> Unit)? = null,
        val positiveCallback: (() -> Unit)? = null,
        override val isOutSideCancelable: Boolean = true): BaseCommonDialog(context) {

    // 绑定dialog_common布局，缺少必需的view时抛出异常
    override val binding: DialogCommonBinding = run {
        // The layout is inflated with no parent, so its root becomes the dialog content as is.
        val view = layoutInflater.inflate(R.layout.dialog_common, null, false)
        // missingId is advanced before each lookup, so when the chain falls through it holds the
        // id whose lookup returned null.
        var missingId = R.id.btn_neg
        val btnNeg = k1_2.r(view, R.id.btn_neg) as Layer?
        if (btnNeg != null) {
            missingId = R.id.btn_pos
            val btnPos = k1_2.r(view, R.id.btn_pos) as Layer?
            if (btnPos != null) {
                missingId = R.id.tv_message
                val tvMessage = k1_2.r(view, R.id.tv_message) as TextView?
                if (tvMessage != null) {
                    missingId = R.id.tv_neg
                    val tvNeg = k1_2.r(view, R.id.tv_neg) as TextView?
                    if (tvNeg != null) {
                        missingId = R.id.tv_pos
                        val tvPos = k1_2.r(view, R.id.tv_pos) as TextView?
                        if (tvPos != null) {
                            missingId = R.id.tv_title
                            val tvTitle = k1_2.r(view, R.id.tv_title) as TextView?
                            if (tvTitle != null) {
                                // This is reached only when all six lookups are non-null, and the
                                // root must be a DJRoundConstraintLayout.
                                return@run DialogCommonBinding(view as DJRoundConstraintLayout, btnNeg, btnPos, tvMessage, tvNeg, tvPos, tvTitle)
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package, type and entry name, which is appended to the
        // exception message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException(androidx.activity.t_2.n("IWlFcwNuXiATZTp1J3IdZBd2GWVPIDJpBWhVSQo6IA==",
                "HIl6j9PT") + resourceName)
    }

    override fun getDialogTitle(): String? {
        return title
    }

    override fun getDialogTitleResId(): Int? {
        return titleResId
    }

    override fun getDialogMessage(): String? {
        return message
    }

    override fun getDialogMessageResId(): Int? {
        return messageResId
    }

    /**
     * A null here hides the negative label and leaves btnNeg without a listener.
     */
    override fun getDialogNegTextResId(): Int? {
        return negativeTextResId
    }

    override fun getDialogPosTextResId(): Int? {
        return positiveTextResId
    }

    /**
     * The base dialog runs this callback when its negative button dismisses it.
     */
    override fun getDialogNegCallback(): (() -> Unit)? {
        return negativeCallback
    }

    /**
     * The base dialog runs this callback before dismissing on a positive click.
     */
    override fun getDialogPosCallback(): (() -> Unit)? {
        return positiveCallback
    }

    companion object {
        const val ZERO = 0

    }

}
