package alvinia.weightloss.loseweight.loseweightapp.doaction

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.data.vo.ActionFrames
import app.workout.ActionFramesPlayer

/**
 * The details of one exercise (its name, how long or how many times, and its tip), shown over the
 * plan's exercise list and the exercise page. [listener] is told when it closes.
 */
class ExerciseDialogFragment : DialogFragment() {
    interface ExerciseDialogListener {
        fun onDismiss()
    }

    var listener: ExerciseDialogListener? = null

    /** The frames of the exercise's animation, when the caller has them. */
    var frames: ActionFrames? = null

    private var titleView: TextView? = null
    private var amountView: TextView? = null
    private var tipView: TextView? = null

    val title: String get() = arguments?.getString(ARG_TITLE).orEmpty()

    /** How long or how many times, e.g. "00:30" or "x12". */
    val amount: String get() = arguments?.getString(ARG_LABEL).orEmpty()

    /** The tip shown under the exercise, and in the pop-up tip. */
    val tipText: String
        get() = listOf(title, amount).filter { it.isNotEmpty() }.joinToString(" · ")

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext()
        val pad = (16 * resources.displayMetrics.density).toInt()
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(pad, pad, pad, pad)
            gravity = Gravity.CENTER_HORIZONTAL
        }
        // The exercise's pictures, when the caller has them.
        frames?.let { f ->
            content.addView(ComposeView(context).apply {
                setContent { ActionFramesPlayer(Modifier, true, f, ARG_ID) }
            }, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 200 * pad / 16))
        }
        titleView = TextView(context).also { it.textSize = 20f; content.addView(it) }
        amountView = TextView(context).also { it.textSize = 16f; content.addView(it) }
        tipView = TextView(context).also { content.addView(it) }
        // Tapping the tip shows it again as a pop-up over the page.
        tipView?.setOnClickListener { ShowPuddingLambda(this).invoke() }
        y0()
        return AlertDialog.Builder(context)
            .setView(content)
            .setPositiveButton(android.R.string.ok, null)
            .create()
    }

    /** Shows the exercise's texts again (after they changed). */
    fun y0() {
        titleView?.text = title
        amountView?.text = amount
        tipView?.text = tipText
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener?.onDismiss()
    }

    companion object {
        private const val ARG_ID = "id"
        private const val ARG_TITLE = "title"
        private const val ARG_LABEL = "label"
        private const val ARG_COUNT = "count"
        private const val ARG_LONG = "long"
        private const val ARG_FLAGS = "flags"

        @JvmStatic
        fun newInstance(
            id: Int,
            title: String,
            label: String?,
            frames: ActionFrames?,
            count: Int,
            isLongPlan: Boolean,
            flags: Int,
        ): ExerciseDialogFragment = ExerciseDialogFragment().also {
            it.arguments = Bundle().apply {
                putInt(ARG_ID, id)
                putString(ARG_TITLE, title)
                putString(ARG_LABEL, label)
                putInt(ARG_COUNT, count)
                putBoolean(ARG_LONG, isLongPlan)
                putInt(ARG_FLAGS, flags)
            }
            it.frames = frames
        }
    }
}
