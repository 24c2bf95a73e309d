/*
 * Inflates one normal row of the music list and exposes its child views through binding. The
 * constructor looks up nine children in turn and fails on the first one that is absent. It then
 * passes them in a fixed order to MusicListItemNormalBinding. No listeners or data are set here,
 * so callers fill the row through binding.
 */
package alvinia.weightloss.loseweight.loseweightapp.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.activity.t_2
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.datastore.preferences.protobuf.k1_2
import com.airbnb.lottie.LottieAnimationView
import databinding.MusicListItemNormalBinding
import alvinia.weightloss.loseweight.loseweightapp.R
import alvinia.weightloss.loseweight.loseweightapp.view.roundview.DJRoundClipConstraintLayout

class MusicListItemNormalView@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
) : ConstraintLayout(context, attrs) {

    /**
     * Assigned once in init, and every reference in it points into the inflated layout rather than
     * this outer ConstraintLayout.
     */
    val binding: MusicListItemNormalBinding

    init {
        val view = LayoutInflater.from(context).inflate(
            R.layout.music_list_item_normal_view,
            this,
            false)
        addView(view)

        // Fails with the name of the first required child view that is missing from the layout.
        fun missingView(id: Int): Nothing = throw NullPointerException(
            t_2.n("GmkAcx5uPiAHZUJ1LXJVZGd2W2UTIBNpMGhESTU6IA==", "DdqSEMb3") +
                view.resources.getResourceName(id)
        )

        val albumView = k1_2.r<AppCompatTextView>(view, R.id.albumView) ?: missingView(R.id.albumView)
        // The inflated root must be a DJRoundClipConstraintLayout, and any other root type makes
        // this cast throw ClassCastException during construction.
        val root = view as DJRoundClipConstraintLayout
        val dotView = k1_2.r<View>(view, R.id.dotView) ?: missingView(R.id.dotView)
        val iconPanel = k1_2.r<FrameLayout>(view, R.id.iconPanel) ?: missingView(R.id.iconPanel)
        val leftIconView = k1_2.r<View>(view, R.id.leftIconView) ?: missingView(R.id.leftIconView)
        val leftPanel = k1_2.r<ConstraintLayout>(view, R.id.leftPanel) ?: missingView(R.id.leftPanel)
        val nameView = k1_2.r<AppCompatTextView>(view, R.id.nameView) ?: missingView(R.id.nameView)
        val playIconView = k1_2.r<LottieAnimationView>(view, R.id.playIconView) ?: missingView(R.id.playIconView)
        val rightPanel = k1_2.r<ConstraintLayout>(view, R.id.rightPanel) ?: missingView(R.id.rightPanel)
        // The views are passed by position, so their order must match the binding constructor's
        // parameter order.
        binding = MusicListItemNormalBinding(
            albumView, root, dotView, iconPanel, leftIconView, leftPanel, nameView, playIconView, rightPanel
        )
    }

}
