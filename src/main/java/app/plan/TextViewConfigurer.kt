/*
 * A function object that takes a text view and leaves it unchanged.
 */
package app.plan

import androidx.appcompat.widget.AppCompatTextView

class TextViewConfigurer(fragment: MainMeFragment) : (AppCompatTextView) -> Unit {
    override fun invoke(p1: AppCompatTextView) {
    }
}
