package app.plan2

import com.cytevex.widget.pudding.PuddingView as SettingDialog
import alvinia.weightloss.loseweight.loseweightapp.R

object GroupCycleSettingDialogInit : (SettingDialog) -> Unit {
    override fun invoke(dialog: SettingDialog) {
        // The plain look, its title alone (see ui.PuddingDefaults).
        dialog.hide()
        dialog.setTitle(R.string.group_cycle_setting_tip)
    }
}
