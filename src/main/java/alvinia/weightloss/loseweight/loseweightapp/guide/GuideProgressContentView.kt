package alvinia.weightloss.loseweight.loseweightapp.guide

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.compose.ui.platform.l2_2
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import alvinia.weightloss.loseweight.loseweightapp.R

/**
 * The steps that GeneratePlanActivity shows while it makes the plan: each step's row appears with
 * a spinner, its spinner turns into a done animation, and the next row follows
 * (GeneratePlanProgressListener, GuideEnterListener, GuideProgressAnimatorListener).
 */
class GuideProgressContentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {

    val binding: Binding

    /** The slide of the step rows that runs now. */
    var animator: ValueAnimator? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_guide_progress_content, this, true)
        binding = Binding(this)
    }

    /** The name of a plan level, as the plan screens show it. */
    fun levelText(level: Int): String = l2_2.J(level, context)

    class Binding(root: View) {
        val stepLayout1: ConstraintLayout = root.findViewById(R.id.stepLayout1)
        val stepLayout2: ConstraintLayout = root.findViewById(R.id.stepLayout2)
        val stepLayout3: ConstraintLayout = root.findViewById(R.id.stepLayout3)
        val stepLayout4: ConstraintLayout = root.findViewById(R.id.stepLayout4)
        val stepProgress1: View = root.findViewById(R.id.stepProgress1)
        val stepProgress2: View = root.findViewById(R.id.stepProgress2)
        val stepProgress3: View = root.findViewById(R.id.stepProgress3)
        val stepDoneAnim1: LottieAnimationView = root.findViewById(R.id.stepDoneAnim1)
        val stepDoneAnim2: LottieAnimationView = root.findViewById(R.id.stepDoneAnim2)
        val stepDoneAnim3: LottieAnimationView = root.findViewById(R.id.stepDoneAnim3)
        val tvTip1: TextView = root.findViewById(R.id.tvTip1)
        val tvTip2: TextView = root.findViewById(R.id.tvTip2)
        val tvTip3: TextView = root.findViewById(R.id.tvTip3)
        val tvTip4: TextView = root.findViewById(R.id.tvTip4)
        val progressIndicator: View = root.findViewById(R.id.progressIndicator)
        val finishView: View = root.findViewById(R.id.finishView)

        // The step rows, under the names that the animation listeners give them
        val stepOneLayout: View get() = stepLayout1
        val stepTwoView: View get() = stepLayout2
        val stepThreeView: View get() = stepLayout3
        val stepFourView: View get() = stepLayout4
    }
}
