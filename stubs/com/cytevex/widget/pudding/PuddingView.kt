// Stand-in for the pudding view of the cytevex widget library (com.cytevex.widget.pudding), which isn't
// served: a banner with an icon and a title.
package com.cytevex.widget.pudding

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

open class PuddingView(context: Context) : LinearLayout(context) {
    val icon = ImageView(context)
    val title = TextView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val density = resources.displayMetrics.density
        val pad = (16 * density).toInt()
        setPadding(pad, pad, pad, pad)
        background = GradientDrawable().apply {
            setColor(Color.WHITE)
            cornerRadius = 12 * density
        }
        elevation = 6 * density
        icon.visibility = View.GONE
        addView(icon, LayoutParams((24 * density).toInt(), (24 * density).toInt()).apply { marginEnd = pad / 2 })
        title.setTextColor(Color.BLACK)
        title.textSize = 15f
        addView(title, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
    }

    fun setIcon(resId: Int) {
        icon.setImageResource(resId)
        icon.visibility = View.VISIBLE
    }

    fun setTitle(resId: Int) {
        title.setText(resId)
    }

    fun setTitle(text: CharSequence?) {
        title.text = text
    }

    /** Hides the icon. */
    fun hide() {
        icon.visibility = View.GONE
    }
}
