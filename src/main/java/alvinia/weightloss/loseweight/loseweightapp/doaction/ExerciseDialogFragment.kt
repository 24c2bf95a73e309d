package alvinia.weightloss.loseweight.loseweightapp.doaction

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.data.vo.ActionFrames
import app.workout.InfoScreen

/**
 * The details of one exercise ([InfoScreen]: its pictures, name, time and text), shown over the
 * plan's exercise list and the exercise page. [listener] is told when it closes.
 */
class ExerciseDialogFragment : DialogFragment() {
    interface ExerciseDialogListener {
        fun onDismiss()
    }

    var listener: ExerciseDialogListener? = null

    /** The frames of the exercise's animation, when the caller has them. */
    var frames: ActionFrames? = null

    val title: String get() = arguments?.getString(ARG_TITLE).orEmpty()

    /** How long or how many times, e.g. "00:30" or "x12". */
    val amount: String get() = arguments?.getString(ARG_LABEL).orEmpty()

    /** The pop-up tip. */
    val tipText: String
        get() = listOf(title, amount).filter { it.isNotEmpty() }.joinToString(" · ")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            val args = requireArguments()
            // A tap on a − or + that is at its limit pops the tip up; Done and the close icon close the dialog.
            setContent {
                InfoScreen(args.getInt(ARG_ID), title, amount, frames, args.getInt(ARG_COUNT), args.getBoolean(ARG_LONG),
                    onDown = ShowPuddingLambda(this@ExerciseDialogFragment), onUp = RefreshActionLambda(this@ExerciseDialogFragment))
            }
        }

    /** Closes the dialog. */
    fun y0() = dismiss()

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
