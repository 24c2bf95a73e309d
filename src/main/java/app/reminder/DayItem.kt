/*
 * Holds a week-day label and its selected state. Equality and hashing cover both fields, so
 * toggling checked changes how an item compares.
 */
package app.reminder

import androidx.activity.t_2

class DayItem(val name: String, var checked: Boolean) {
    override fun toString() = t_2.n("", "") + name + t_2.n("", "") + checked + ')'
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DayItem) return false

        val l = other
        if (name != l.name) return false
        if (checked != l.checked) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        // The flag adds 1 or 0 after the name hash is multiplied by 31.
        result = 31 * result + (if (checked) 1 else 0)
        return result
    }
}
