package alvinia.weightloss.loseweight.loseweightapp.guide

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.t_2
import androidx.compose.ui.platform.ComposeView
import app.async.TitledItem
import config.ConfigHelper
import app.slider.PickerBottomSheetFragment
import theme.AppTheme
import util.flagString
import common.Marker

class GuideBackDialog : PickerBottomSheetFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val fragmentActivity = requireActivity()
        val configValue = ConfigHelper.getString(
            t_2.n("", ""),
            t_2.n("", "")
        )
        t_2.j(
            fragmentActivity,
            t_2.n("", ""),
            t_2.n("", "") + flagString(configValue == t_2.n("", "")) +
                t_2.n("", "") +
                (if (fragmentActivity is TitledItem) fragmentActivity.getScreenName()
                else t_2.n("", ""))
        )

        val cb = requireActivity() as? GuideDialogListener
        return ComposeView(requireContext()).apply {
            setContent { AppTheme { GuideButtonsContent(this@GuideBackDialog, cb) } }
        }
    }

    interface GuideDialogListener { fun dispatchEvent(event: Marker) }
}
