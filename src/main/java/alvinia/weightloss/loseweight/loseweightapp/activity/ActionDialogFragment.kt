/*
 * Builds its alert dialog in onCreateDialog, so the fragment manager shows and dismisses it;
 * cancel only closes it.
 */
package alvinia.weightloss.loseweight.loseweightapp.activity

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import alvinia.weightloss.loseweight.loseweightapp.R

/** Asks before a locked plan day is unlocked; [onAction] runs on OK. */
class ActionDialogFragment : DialogFragment() {
    /**
     * Not saved with the fragment: a dialog rebuilt after recreation has this null, and OK then
     * does nothing.
     */
    var onAction: (() -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.unlock_once)
            .setPositiveButton(R.string.OK) { _, _ -> onAction?.invoke() }
            .setNegativeButton(R.string.cancel, null)
            .create()
}
