package alvinia.weightloss.loseweight.loseweightapp.view

import android.content.Context
import app.async.BaseActivity
import alvinia.weightloss.loseweight.loseweightapp.R

class UnitLabels(activity: BaseActivity) : () -> Array<String> {

    val context: Context = activity

    override fun invoke(): Array<String> =
        arrayOf(context.getString(R.string.abbre_meter), context.getString(R.string.unit_feet))
}
