package alvinia.weightloss.loseweight.loseweightapp.activity

import android.os.Bundle
import android.view.View
import android.widget.Space
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.activity.t_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.datastore.preferences.protobuf.k1_2
import app.ads4.InterstitialAds
import analytics.AnalyticsHelper
import abtest.RoundProgressAnimator
import app.async.BaseActivity
import app.async.GeneratePlanProgressListener
import com.cytevex.widget.RoundProgressBar
import app.iap.ConfigReader
import app.ui.binding.GuideProgressBinding
import app.datastore.GuideStore
import app.datastore.WorkoutStore
import app.helper.AppUtils
import app.helper.makeDayId
import security.SecurityCheck
import app.util3.CommonUtils
import viewbinding.ViewBindingUtils
import alvinia.weightloss.loseweight.loseweightapp.R
import alvinia.weightloss.loseweight.loseweightapp.guide.GuideProgressContentView
import alvinia.weightloss.loseweight.loseweightapp.view.StatusBarView
import app.workout3.EventHelper
import app.workout3.WorkoutPlans

class GeneratePlanActivity : BaseActivity() {

    // 绑定布局中的各个视图，缺少任一视图时抛出异常
    val binding: GuideProgressBinding by androidx.appcompat.property.a_2(bind@{ activity: ComponentActivity ->
        val view = ViewBindingUtils.findRootView(activity)
        var id = R.id.coachView
        val rootView = k1_2.r<View>(view, id)
        if (rootView != null) {
            id = R.id.guideProgressContentView
            val progressContent = k1_2.r<GuideProgressContentView>(view, id)
            if (progressContent != null) {
                id = R.id.roundProgressBar
                val progressBar = k1_2.r<RoundProgressBar>(view, id)
                if (progressBar != null) {
                    id = R.id.space_1
                    if (k1_2.r<Space>(view, id) != null) {
                        id = R.id.space_2
                        if (k1_2.r<Space>(view, id) != null) {
                            id = R.id.space_3
                            if (k1_2.r<Space>(view, id) != null) {
                                id = R.id.space_4
                                if (k1_2.r<Space>(view, id) != null) {
                                    id = R.id.space_coach
                                    if (k1_2.r<Space>(view, id) != null) {
                                        id = R.id.statusBarView
                                        if (k1_2.r<StatusBarView>(view, id) != null) {
                                            id = R.id.tvTitle
                                            val labelText = k1_2.r<TextView>(view, id)
                                            if (labelText != null) {
                                                view as ConstraintLayout
                                                return@bind GuideProgressBinding(
                                                    rootView,
                                                    progressContent,
                                                    progressBar,
                                                    labelText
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
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException(t_2.n("", "") + resourceName)
    })

    var planType = 0

    override fun finish() {
        super.finish()
        overridePendingTransition(0, 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        overridePendingTransition(0, 0)
        super.onCreate(savedInstanceState)
    }

    override fun getLayoutId() =
        if (CommonUtils.getScreenHeight(this) < 1500) R.layout.activity_generate_plan_small else R.layout.activity_generate_plan

    override fun initViews(savedInstanceState: Bundle?) {
        try {
            RoundProgressAnimator(
                binding.progressBar,
                arrayListOf(32, 69, 100),
                GeneratePlanProgressListener(this)
            ).start(800L)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        if (CommonUtils.isRtlLanguage(this)) {
            binding.rootView.scaleX = -1f
        } else {
            binding.rootView.scaleX = 1f
        }
        // 校验签名片段，不一致时终止
        try {
            val sig = SecurityCheck.getSignature(this).substring(569, 600)
            val sigBytes = sig.toByteArray()
            val expected = "110300e060355040b1307416e64726f".toByteArray()
            if (System.currentTimeMillis() % 2 == 0L) {
                val end = SecurityCheck.random.nextInt(0, sigBytes.size / 2)
                var i = 0
                var result: Int
                while (true) {
                    if (i > end) {
                        result = 134217728
                        break
                    }
                    if (sigBytes[i] != expected[i]) {
                        result = 16
                        break
                    }
                    i++
                }
                if ((result xor 0x8000000) != 0) {
                    SecurityCheck.throwSecurityError()
                }
            } else if (!expected.contentEquals(sigBytes)) {
                SecurityCheck.throwSecurityError()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            SecurityCheck.throwSecurityError()
        }

        AnalyticsHelper.logScreen(this)
        // 埋点记录
        val sb = StringBuilder()
        sb.append(t_2.n("", ""))
            .append(
                AppUtils.labelForFlag(
                    ConfigReader.read(
                        t_2.n("", ""),
                        t_2.n("", "")
                    ) == t_2.n("", "")
                )
            ).append(',')
            .append(EventHelper.groupLabel(GuideStore.instance.planLevel)).append('&')
            .append(AppUtils.labelFor(GuideStore.instance.focusArea)).append('&')
            .append(com.google.firebase.storage.t_2.f(k1_2.v(), 2)).append('&')
            .append(com.google.firebase.storage.t_2.g(2, k1_2.f(k1_2.w()))).append('&')
            .append(com.google.firebase.storage.t_2.g(2, k1_2.f(k1_2.B()))).append('&')
            .append(EventHelper.phaseLabel(GuideStore.instance.stepCount)).append('&')
            .append(if (GuideStore.instance.isGuideDone) t_2.n("", "") else t_2.n("", ""))

        val log = sb.toString()
        t_2.j(this, t_2.n("", ""), log)
        t_2.h(this, t_2.n("", ""), log)

        // 1 表示重新规划计划
        planType = intent.getIntExtra(t_2.n("", ""), 0)

        if (planType == 1) {
            val level = intent.getIntExtra(t_2.n("", ""), GuideStore.instance.planLevel)
            binding.labelText.text = getString(R.string.coach_is_adjusting_for_you)
            val contentView = binding.progressContent
            val contentBinding = contentView.binding
            contentBinding.tvTip1.text = contentView.context.getString(R.string.Rescheduling_tip1)
            contentBinding.tvTip2.text = contentView.context.getString(R.string.Rescheduling_tip2)
            contentBinding.tvTip3.text =
                contentView.context.getString(R.string.generating_your_plan_for_x, contentView.levelText(level))
            contentBinding.tvTip4.text = contentView.context.getString(R.string.Rescheduling_tip4)
        } else {
            val contentView = binding.progressContent
            val guideDone = GuideStore.instance.isGuideDone
            val contentBinding = contentView.binding
            if (guideDone) {
                contentBinding.tvTip2.text = contentView.context.getString(R.string.screen_the_appropriate)
            } else {
                contentBinding.tvTip2.text = contentView.context.getString(R.string.custom_your_train_schedule)
            }
        }

        InterstitialAds.instance.preload(this)
    }

    // 屏蔽返回键
    override fun onBackPressed() {
    }

    companion object {
        /** The plan's save under the name that its continuation (SavePlanContinuation) resumes. */
        @JvmStatic
        suspend fun saveData(activity: GeneratePlanActivity) = emitPlanProgress(activity)

        @JvmStatic
        suspend fun emitPlanProgress(activity: GeneratePlanActivity) {
            GuideStore.isIntroShown = true
            val defaultPlanId = makeDayId(t_2.q(GuideStore.focusAreaFlow))

            val level = t_2.q(GuideStore.planLevelFlow)
            val levelPlanId = WorkoutPlans.getAdjustedPlanId(
                level,
                defaultPlanId
            )
            WorkoutStore.curPlanWorkoutIdFlow.emit(levelPlanId)
        }
    }
}
