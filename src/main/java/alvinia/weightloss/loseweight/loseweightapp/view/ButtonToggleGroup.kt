/*
 * Horizontal LinearLayout holding one inflated round container that acts as a single-choice row of
 * text buttons. setLabels adds one button per label and wires clicks to selectItem with toUser
 * true, which reports the index to onLabelChangedListener. setSelected selects the same way
 * without notifying. The container is inflated and added only when binding is first read.
 */
package alvinia.weightloss.loseweight.loseweightapp.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.activity.t_2
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.forEachIndexed
import androidx.core.view.get
import click.setOnSingleClickListener
import app.ui.binding.RoundLinearBinding
import alvinia.weightloss.loseweight.loseweightapp.R
import alvinia.weightloss.loseweight.loseweightapp.view.roundview.DJRoundLinearLayout

class ButtonToggleGroup(
    context: Context,
    attrs: AttributeSet,
) : LinearLayout(context, attrs) {
    companion object {
        const val defaultIndex = 0
    }

    /**
     * Inflates with attachToRoot false and then adds the view by hand; this runs on first access
     * to binding, not in the constructor.
     */
    private val bindingLazy = lazy {
        val root = LayoutInflater.from(context).inflate(R.layout.view_button_toggle_group, this, false)
        addView(root)
        if (root == null) {
            throw NullPointerException(t_2.n("JG89dCdpXHc=", "vpVRq9uR"))
        }
        RoundLinearBinding(root as DJRoundLinearLayout)
    }

    var onLabelChangedListener: OnLabelChangedListener? = null

    val binding: RoundLinearBinding by bindingLazy

    init {
        orientation = HORIZONTAL
    }

    /**
     * Selects only the child at index and clears the rest; an index outside 0 until childCount
     * makes the get below throw IndexOutOfBoundsException.
     */
    fun selectItem(index: Int, toUser: Boolean) {
        binding.roundLayout.forEachIndexed { i, child ->
            child.isSelected = index == i
        }
        binding.roundLayout[index].isSelected = true
        if (toUser) {
            onLabelChangedListener?.onLabelChanged(index)
        }
    }

    fun setLabels(labels: Array<String>) {
        // If labels has fewer entries than the container already has children, nothing is added.
        if (labels.size < binding.roundLayout.childCount) return
        labels.forEach { s ->
            val item = LayoutInflater.from(context).inflate(R.layout.item_button_toggle_group, this, false) as AppCompatTextView
            binding.roundLayout.addView(item)
            item.text = s
        }
        // Rewires every child, including ones added by earlier calls, so each click reports its
        // own position; after labels A and B, tapping B calls selectItem(1, true).
        binding.roundLayout.forEachIndexed { index, view ->
            view.setOnSingleClickListener { _ -> selectItem(index, true) }
        }
    }

    fun setSelected(index: Int) {
        selectItem(index, false)
    }

    fun interface OnLabelChangedListener {
        fun onLabelChanged(index: Int)
    }
}
