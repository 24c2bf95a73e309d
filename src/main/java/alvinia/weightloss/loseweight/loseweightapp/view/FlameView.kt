package alvinia.weightloss.loseweight.loseweightapp.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.activity.t_2
import androidx.appcompat.widget.AppCompatTextView
import androidx.datastore.preferences.protobuf.k1_2
import app.ui.binding.FlameBinding
import alvinia.weightloss.loseweight.loseweightapp.R

class FlameView(context: Context, attrs: AttributeSet) : FrameLayout(
    context, attrs
) {
    private val bindingLazy = t_2.E {
        LayoutInflater.from(context).inflate(R.layout.view_flame, this)
        val textView = k1_2.r(this, R.id.value) as AppCompatTextView?
        if (textView == null) {
            val resourceName = resources.getResourceName(R.id.value)
            throw NullPointerException(
                t_2.n("", "") + resourceName
            )
        }
        FlameBinding(this, textView)
    }

    init {
        binding
    }

    fun setText(text: CharSequence) {
        binding.textView.text = text
    }

    private val binding get() = bindingLazy.value
}
