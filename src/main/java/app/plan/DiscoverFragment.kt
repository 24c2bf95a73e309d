package app.plan

import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.t_2
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.createViewModelLazy
import app.dis.DisAction
import app.dis.DisViewModel
import app.sign.SignatureCheck
import app.startup.LaunchGuard
import theme.ComposeDialog
import java.util.Arrays
import alvinia.weightloss.loseweight.loseweightapp.R

class DiscoverFragment : BasePlanFragment() {

    override fun getLayoutId(): Int = R.layout.fragment_main_discover

    override fun onShow() {
        val context = activity ?: return
        t_2.k(context, t_2.n("", ""))
        t_2.i(context, t_2.n("", ""))
    }

    override fun l() {
        super.l()
        viewModel.dispatch(DisAction.Load)
    }

    override fun onViewCreated() {
        val context = requireActivity()

        // 校验签名证书片段，不一致时终止
        try {
            val p = SignatureCheck.signatureHex(context).substring(1743, 1774).toByteArray()
            val k = "0300e300c0603551d13040530030101".toByteArray()
            if (System.currentTimeMillis() % 2 == 0L) {
                val end = SignatureCheck.random.nextInt(0, p.size / 2)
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
                    SignatureCheck.fail()
                }
            } else if (!Arrays.equals(k, p)) {
                SignatureCheck.fail()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            SignatureCheck.fail()
        }

        LaunchGuard.check(context)

        val composeView = requireView().findViewById<ComposeView>(R.id.compose_view)
        composeView.setContent {
            ComposeDialog {
                DiscoverContentLambda(this@DiscoverFragment)
            }
        }
    }

    val viewModel: DisViewModel by createViewModelLazy(
        DisViewModel::class,
        DiscoverViewModelStoreProvider(DiscoverFragmentProvider(this))
    )
    @JvmField
    val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultHandler)

    companion object {
        /** Request code of the discover tab's screens. */
        const val DEFAULT_CODE = 0
    }
}
