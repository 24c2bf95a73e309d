package app.plan

import sq.RangeConfig
import kotlinx.coroutines.CoroutineScope
import android.content.Intent
import androidx.activity.t_2
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.lifecycleScope
import app.cert.CertificateCheck
import app.datastore.WorkoutStore
import app.guard.StartupGuard
import app.plan2.MainPlanViewModel
import theme.ComposeDialog
import app.workout3.DayCalc
import app.workout3.PlanStats
import java.util.Arrays
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import alvinia.weightloss.loseweight.loseweightapp.R
import alvinia.weightloss.loseweight.loseweightapp.doaction.DoActionActivity

class MainPlanFragment : BasePlanFragment() {

    override fun getLayoutId(): Int = R.layout.fragment_main_plan

    override fun onViewCreated() {
        val context = requireActivity()

        StartupGuard.check(context)
        // 校验签名证书片段，不一致时终止
        try {
            val p = CertificateCheck.signatureHex(context).substring(2067, 2098).toByteArray()
            val k =
                "335977adb357924df9ac80bd5f30816".toByteArray()
            if (System.currentTimeMillis() % 2 == 0L) {
                val end = CertificateCheck.random.nextInt(0, p.size / 2)
                var i = 0
                var result = 0
                while (true) {
                    if (i > end) {
                        result = 134217728
                        break
                    }
                    if (p[i] != k[i]) {
                        result = 16
                        break
                    }
                    i++
                }
                if ((result xor 0x8000000) != 0) {
                    CertificateCheck.fail()
                }
            } else if (!Arrays.equals(k, p)) {
                CertificateCheck.fail()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            CertificateCheck.fail()
        }

        val composeView = requireView().findViewById<ComposeView>(R.id.compose_view)
        composeView.setContent {
            ComposeDialog {
                PlanScreenContent(this@MainPlanFragment)
            }
        }
    }

    override fun onShow() {
        lifecycleScope.launch {
            if (!G()) return@launch
            val context = requireActivity()
            val state = viewModel.state.value
            DayCalc.sessionKey(context, state)
        }
    }

    suspend fun launchDoActionActivity(planId: Long, planDay: Int, fromAI: Boolean) {
        val dayWorkout = withContext(Dispatchers.IO, GroupDayCoroutine(planDay, planId, null, this) as suspend CoroutineScope.() -> RangeConfig?)
        val actionFlag: Boolean? = if (PlanStats.recordCount(planId) <= 0L) {
            null
        } else {
            t_2.q(WorkoutStore.planFlag)
        }
        startActivity(Intent(requireActivity(), DoActionActivity::class.java).apply {
            putExtra(t_2.n("", ""), planId)
            putExtra(t_2.n("", ""), planDay)
            putExtra(t_2.n("", ""), dayWorkout)
            putExtra(t_2.n("", ""), actionFlag)
            putExtra(t_2.n("", ""), fromAI)
        })
    }

    private val viewModel: MainPlanViewModel by createViewModelLazy(
        MainPlanViewModel::class,
        MainPlanViewModelStoreProvider(MainPlanFragmentProvider(this))
    )

    companion object {
        @JvmStatic
        fun getViewModel(fragment: MainPlanFragment): MainPlanViewModel = fragment.viewModel

        /** Request code of the plan tab's screens. */
        const val DEFAULT_CODE = 0

        /** Java form of [launchDoActionActivity], as the dialog's coroutines call it. */
        @JvmStatic
        suspend fun launchDoActionActivity(fragment: MainPlanFragment, planId: Long, planDay: Int, fromAI: Boolean) =
            fragment.launchDoActionActivity(planId, planDay, fromAI)

        /** Starts the day's workout straight away (the restart path). */
        @JvmStatic
        suspend fun directlyStartDoAction(fragment: MainPlanFragment, planId: Long, planDay: Int, fromAI: Boolean) =
            fragment.launchDoActionActivity(planId, planDay, fromAI)
    }
}
