/*
 * Fragment that hosts a Compose DifficultyPrompt inside ComposeDialog, passing it a flag read once
 * from the arguments. Choosing yes dismisses the fragment and then notifies the optional listener.
 * Choosing no only dismisses it. The listener must be set before the user answers, or yes notifies
 * nobody.
 */
package app.workout

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import theme.ComposeDialog
import app.slider.PickerBottomSheetFragment

class ResultDialogFragment : PickerBottomSheetFragment() {

    /**
     * The flag is false when there are no arguments or the key is absent.
     */
    private val isFirst by lazy {
        arguments?.getBoolean(androidx.activity.t_2.n("IXMiYQdkA3Nr", "pNj4kFIY")) ?: false
    }

    var listener: DismissCallback? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the view tree's lifecycle is destroyed, so it does
            // not outlive the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ComposeDialog {
                    DifficultyPrompt(
                        isFirst,
                        onYes = {
                            dismiss()
                            listener?.onDismissed()
                        },
                        onNo = {
                            dismiss()
                        }
                    )
                }
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    interface DismissCallback {
        fun onDismissed()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
