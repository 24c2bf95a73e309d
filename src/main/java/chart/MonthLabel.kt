package chart

import android.graphics.Typeface

/** A month's label on the weight chart's x axis, drawn at day [position] with a line beside it. */
class MonthLabel(@JvmField val position: Int) {
    @JvmField
    var text: String = ""

    @JvmField
    var lineColor: Int = 0

    @JvmField
    var textColor: Int = 0

    @JvmField
    var typeface: Typeface? = null
}
