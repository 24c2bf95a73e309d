package alvinia.weightloss.loseweight.loseweightapp.guide

import android.view.View
import android.widget.Space
import android.widget.TextView
import androidx.activity.t_2
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.datastore.preferences.protobuf.k1_2
import androidx.fragment.app.Fragment
import app.ui.binding.GuideHeightBinding
import alvinia.weightloss.loseweight.loseweightapp.R
import alvinia.weightloss.loseweight.loseweightapp.view.RulerView
import alvinia.weightloss.loseweight.loseweightapp.view.roundview.DJRoundView

class GuideHeightBindingFactory : (Fragment) -> GuideHeightBinding {
    override fun invoke(fragment: Fragment): GuideHeightBinding {
        val root: View = fragment.requireView()
        // id of the view being looked up, reported if it is missing
        var id = R.id.bottomBg
        val bottomBg = k1_2.r(root, R.id.bottomBg) as View?
        if (bottomBg != null) {
            id = R.id.content
            val content = k1_2.r(root, R.id.content) as ComposeView?
            if (content != null) {
                id = R.id.leftSpace
                if (k1_2.r(root, R.id.leftSpace) as Space? != null) {
                    id = R.id.lineView
                    if (k1_2.r(root, R.id.lineView) as DJRoundView? != null) {
                        id = R.id.maskBottom
                        val maskBottom = k1_2.r(root, R.id.maskBottom) as View?
                        if (maskBottom != null) {
                            id = R.id.maskTop
                            val maskTop = k1_2.r(root, R.id.maskTop) as View?
                            if (maskTop != null) {
                                id = R.id.rulerView
                                val rulerView = k1_2.r(root, R.id.rulerView) as RulerView?
                                if (rulerView != null) {
                                    id = R.id.topBg
                                    val topBg = k1_2.r(root, R.id.topBg) as View?
                                    if (topBg != null) {
                                        id = R.id.tvUnit
                                        val tvUnit = k1_2.r(root, R.id.tvUnit) as TextView?
                                        if (tvUnit != null) {
                                            id = R.id.tvValue
                                            val tvValue = k1_2.r(root, R.id.tvValue) as AppCompatTextView?
                                            if (tvValue != null) {
                                                root as ConstraintLayout
                                                return GuideHeightBinding(
                                                    bottomBg,
                                                    content,
                                                    maskBottom,
                                                    maskTop,
                                                    rulerView,
                                                    topBg,
                                                    tvUnit,
                                                    tvValue,
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = root.resources.getResourceName(id)
        throw NullPointerException(
            t_2.n("", "") + resourceName
        )
    }
}
