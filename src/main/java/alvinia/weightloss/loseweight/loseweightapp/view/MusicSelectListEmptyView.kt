package alvinia.weightloss.loseweight.loseweightapp.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import android.widget.FrameLayout
import alvinia.weightloss.loseweight.loseweightapp.R

/**
 * Shown in place of a song list that has no songs: a tip, and a tap on the view calls the listener
 * (to add or look for songs).
 */
class MusicSelectListEmptyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    interface OnMusicSelectListEmptyClickListener {
        fun onMusicSelectEmptyClick()
    }

    private var listener: OnMusicSelectListEmptyClickListener? = null

    init {
        val tipsView = AppCompatTextView(context)
        tipsView.gravity = Gravity.CENTER
        tipsView.textSize = 16f
        tipsView.setTextColor(ContextCompat.getColor(context, R.color.color_1d2129))
        tipsView.text = context.getString(R.string.no_songs_tap_to_add)
        val padding = resources.getDimensionPixelSize(R.dimen.dp_20)
        tipsView.setPadding(padding, padding, padding, padding)
        addView(tipsView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        setOnClickListener { listener?.onMusicSelectEmptyClick() }
    }

    fun setOnMusicSelectListEmptyClickListener(listener: OnMusicSelectListEmptyClickListener?) {
        this.listener = listener
    }
}
