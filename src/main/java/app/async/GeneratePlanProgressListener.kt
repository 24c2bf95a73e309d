/*
 * Drives the step list on the plan-generation screen from progress values reported by a
 * RoundProgressAnimator. Only the exact values 0, 32, 69 and 100 act. At each of the last three,
 * the current step's spinner is hidden, its done animation is shown, and a GuideEnterListener is
 * attached with the current and next step layouts. At 100 it also waits a second, calls
 * emitPlanProgress, opens GuideResultActivity when planType is 0, and finishes the activity.
 */
package app.async

import android.view.View
import app.bmi.ui.GuideEnterListener
import app.iap.IapManager
import abtest.RoundProgressAnimator
import app.coroutine.LaunchHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import alvinia.weightloss.loseweight.loseweightapp.activity.GeneratePlanActivity
import alvinia.weightloss.loseweight.loseweightapp.guide.GuideResultActivity

internal class GeneratePlanProgressListener(private val activity: GeneratePlanActivity) : RoundProgressAnimator.ProgressCallback {
    override fun onStepReached(progress: Int) {
        with(activity.binding.progressContent) content@{
            with(binding) {
                // Any other progress value matches no branch and changes nothing here.
                when (progress) {
                    0 -> {
                        stepLayout1.visibility = View.VISIBLE
                        stepProgress1.visibility = View.VISIBLE
                    }
                    32 -> {
                        stepLayout1.setAlpha(1f)
                        stepProgress1.visibility = View.INVISIBLE
                        with(stepDoneAnim1) {
                            visibility = View.VISIBLE
                            addAnimatorListener(
                                GuideEnterListener(this, this@content, stepLayout1, stepLayout2)
                            )
                        }
                    }
                    69 -> {
                        stepLayout2.setAlpha(1f)
                        // Fading out the previous layout keeps only the current step fully
                        // visible; the 100 branch does the same for step 2.
                        stepLayout1.setAlpha(0f)
                        stepProgress2.visibility = View.INVISIBLE
                        with(stepDoneAnim2) {
                            visibility = View.VISIBLE
                            addAnimatorListener(
                                GuideEnterListener(this, this@content, stepLayout2, stepLayout3)
                            )
                        }
                    }
                    100 -> {
                        stepLayout3.setAlpha(1f)
                        stepLayout2.setAlpha(0f)
                        stepProgress3.visibility = View.INVISIBLE
                        with(stepDoneAnim3) {
                            visibility = View.VISIBLE
                            addAnimatorListener(
                                GuideEnterListener(this, this@content, stepLayout3, stepLayout4)
                            )
                        }
                    }
                }
            }
            if (progress == 100) {
                // The block is handed Dispatchers.Main.immediate, and only the one-second delay is
                // switched to IO.
                LaunchHelper(activity, Dispatchers.Main.immediate).launch {
                    withContext(Dispatchers.IO) { delay(1000) }
                    GeneratePlanActivity.emitPlanProgress(activity)
                    // For any other planType the activity just finishes without opening the result
                    // screen.
                    if (activity.planType == 0) {
                        activity.startActivity(IapManager.createIntent(activity, GuideResultActivity::class.java))
                    }
                    activity.finish()
                }
            }
        }
    }

}
