package alvinia.weightloss.loseweight.loseweightapp.activity

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.t_2
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import base.ComposeDialogFragment
import theme.ComposeDialog

class RewardDialogFragment : ComposeDialogFragment() {

    var listener: RewardDialogListener? = null
    var rewardEarned = false
    var cancelOnDismiss = true

    /** The notice shown when the reward video could not be loaded. */
    val loadFailedTip: String
        get() = getString(alvinia.weightloss.loseweight.loseweightapp.R.string.reward_video_load_failed)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        t_2.k(context, t_2.n("", ""))
        t_2.i(context, t_2.n("", ""))
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ComposeDialog {
                    RewardDialogContent(this@RewardDialogFragment)
                }
            }
        }
    }

    override fun onDismiss(di: DialogInterface) {
        super.onDismiss(di)
        if (cancelOnDismiss) {
            listener?.onRewardDismissed(false)
        } else if (rewardEarned) {
            listener?.onRewardDismissed(true)
        }
    }

    class RewardState(progress: Float, rewarded: Boolean) {
        @JvmField
        val rewarded: Boolean = rewarded

        @JvmField
        val progress: Float = progress

        /** The video is being fetched: the watch button shows the loading animation. */
        val isLoading: Boolean get() = rewarded

        override fun toString(): String {
            val builder = StringBuilder()
            builder.append(t_2.n("", ""))
            com.google.android.gms.internal.ads.n_2.m(builder, rewarded, "biBDZT1jDG4VPQ==", "LAB3OiUH")
            return android.support.v4.media.session.a_2.b(builder, progress, ')')
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is RewardState) {
                return false
            }
            if (rewarded != other.rewarded) {
                return false
            }
            return progress.compareTo(other.progress) == 0
        }

        override fun hashCode(): Int {
            val i = (if (rewarded) 1 else 0) * 31
            return progress.toBits() + i
        }
    }

    interface RewardDialogListener {
        fun openPurchase()
        fun onRewardDismissed(rewarded: Boolean)
        suspend fun watchVideo(): Boolean
    }
}
