package app.plan2

import si.SettingDialog
import alvinia.weightloss.loseweight.loseweightapp.R

object GroupCycleSettingDialogInit : (SettingDialog) -> Unit {
    override fun invoke(dialog: SettingDialog) {
        dialog.setup()
        dialog.setTitle(R.string.group_cycle_setting_tip)
    }
}
