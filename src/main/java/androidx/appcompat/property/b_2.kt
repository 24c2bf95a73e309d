package androidx.appcompat.property

import android.view.View
import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * A view binding of a fragment, made by factory on first use and made again for each new view
 * of the fragment.
 */
class b_2<T : Any>(private val factory: (Fragment) -> T) : ReadOnlyProperty<Fragment, T> {
    private var binding: T? = null
    private var boundView: View? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        val view = thisRef.view
        binding?.let { if (view === boundView) return it }
        val made = factory(thisRef)
        binding = made
        boundView = view
        return made
    }
}
