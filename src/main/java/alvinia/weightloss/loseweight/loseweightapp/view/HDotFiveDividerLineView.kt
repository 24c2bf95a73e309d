package alvinia.weightloss.loseweight.loseweightapp.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.util3.CommonUtils
import common.ListUtils
import alvinia.weightloss.loseweight.loseweightapp.R

class HDotFiveDividerLineView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) :
    View(context, attrs) {

    var dividerHeight = CommonUtils.dpToPx(context, 0.5f)

    init {
        if (!isInEditMode) {
            dividerHeight = ListUtils.roundToInt(context.resources.getDimensionPixelSize(R.dimen.dp_1) * 0.5)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        setMeasuredDimension(widthSize, dividerHeight)
    }
}
