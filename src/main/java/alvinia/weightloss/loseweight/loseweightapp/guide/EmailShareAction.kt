package alvinia.weightloss.loseweight.loseweightapp.guide

import androidx.activity.t_2
import app.helper.flagLabel
import app.bmi.ui.GuideMarker
import app.iap.ConfigReader
import app.async.TitledItem

internal class EmailShareAction(
    private val host: GuideBackDialog,
    private val listener: GuideBackDialog.GuideDialogListener?
) : () -> Unit {

    override fun invoke() {
        host.dismiss()
        val activity = host.getActivity() ?: return
        t_2.j(
            activity,
            t_2.n("", ""),
            buildString {
                append(t_2.n("", ""))
                append(flagLabel(ConfigReader.read(t_2.n("", ""), t_2.n("", "")) == t_2.n("", "")))
                append(t_2.n("", ""))
                append(if (activity is TitledItem) activity.getScreenName() else t_2.n("", ""))
            }
        )
        listener?.dispatchEvent(GuideMarker())
    }
}
