/*
 * Inflates the empty-state layout for the music list and wires its two actions to an optional
 * listener. The constructor first checks that the four required children exist. It then hooks the
 * import panel to onImportClick and builds the tips text so that only the download word inside it
 * is tappable and calls onDownloadClick. The listener is read at tap time, so it can be assigned
 * after construction.
 */
package alvinia.weightloss.loseweight.loseweightapp.view

import android.content.Context
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.activity.t_2
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.datastore.preferences.protobuf.k1_2
import click.setClickAction
import compat.ColorCompat
import app.helper.AppUtils
import span.TextSpanHelper
import alvinia.weightloss.loseweight.loseweightapp.R

class MusicListEmptyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
) : ConstraintLayout(context, attrs) {

    init {
        // Inflated with attachToRoot false and then added by hand, so the inflated root becomes
        // the single child of this layout.
        val view = LayoutInflater.from(context).inflate(R.layout.music_list_empty_view, this, false)
        addView(view)

        // Fails with the name of the first required child view that is missing from the layout.
        fun missingView(id: Int): Nothing = throw NullPointerException(
            t_2.n("GmkAcx5uPiAHZUJ1LXJVZGd2W2UTIBNpA2hyST46IA==", "wRzCS8zP") +
                view.resources.getResourceName(id)
        )

        val importView = k1_2.r<FrameLayout>(view, R.id.importView) ?: missingView(R.id.importView)
        val noMusicTipsView =
            k1_2.r<AppCompatTextView>(view, R.id.noMusicTipsView) ?: missingView(R.id.noMusicTipsView)
        // The icon and top tips views are not kept; these lookups only make construction fail if
        // the layout lacks them.
        k1_2.r<View>(view, R.id.topIconView) ?: missingView(R.id.topIconView)
        k1_2.r<AppCompatTextView>(view, R.id.topTipsView) ?: missingView(R.id.topTipsView)

        importView.setClickAction {
            onMusicListEmptyClickListener?.onImportClick()
        }
        val download: String = context.getString(R.string.action_download)
        // The download label is formatted into the tips text, so it can be found there to split
        // the text into the part before it, the label itself and the part after it.
        val tips: String = context.getString(R.string.no_music_tips, download)
        val spanHelper = TextSpanHelper(noMusicTipsView)
        spanHelper.append(AppUtils.textBefore(tips, download))
        spanHelper.append(download)
        spanHelper.highlighted = true
        val clickSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Ignore taps that come within 600 ms of the last accepted one.
                val currentTimeMillis = System.currentTimeMillis()
                val lastClickTime = AppUtils.lastClickTime
                // Example: with the last accepted tap at 1000 ms, a tap at 1400 ms gives 400 < 600
                // and is dropped, while a tap at 1700 ms is accepted and becomes the new
                // lastClickTime. A current time earlier than lastClickTime is also accepted.
                val canClick = if (currentTimeMillis >= lastClickTime && currentTimeMillis - lastClickTime < 600L) {
                    false
                } else {
                    AppUtils.lastClickTime = currentTimeMillis
                    true
                }
                if (canClick) {
                    onMusicListEmptyClickListener?.onDownloadClick()
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                // Not calling super leaves out ClickableSpan's default link colour and underline,
                // so the word is drawn in this colour only.
                ds.color = ColorCompat.getColor(context, R.color.text_color_50000000)
            }
        }
        val textView = spanHelper.textView
        // A ClickableSpan only receives taps when the TextView uses LinkMovementMethod, and any
        // movement method already set is kept.
        if (textView != null && textView.movementMethod == null) {
            textView.movementMethod = LinkMovementMethod.getInstance()
        }
        spanHelper.clickSpan = clickSpan
        spanHelper.append(AppUtils.textAfter(tips, download))
        spanHelper.applyLast()
        if (textView != null) {
            textView.text = spanHelper.builder
        }
        spanHelper.created = true
    }

    interface OnMusicListEmptyClickListener {
        fun onDownloadClick()
        fun onImportClick()
    }

    var onMusicListEmptyClickListener: OnMusicListEmptyClickListener? = null

}
