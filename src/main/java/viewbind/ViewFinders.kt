package viewbind

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/** Finds a view by id in an activity's content. */
object ActivityViewFinder : (Activity, Int) -> View? {
    override fun invoke(activity: Activity, id: Int): View? = activity.findViewById(id)
}

/** Finds a view by id in a fragment's view. */
object FragmentViewFinder : (Fragment, Int) -> View? {
    override fun invoke(fragment: Fragment, id: Int): View? = fragment.view?.findViewById(id)
}

/**
 * Finds the view whose id has the property's name (toolbar for a property named toolbar), or null
 * where the layout has none.
 */
class OptionalViewBinder<T, V : View>(private val finder: (T, Int) -> View?) : (T, KProperty<*>) -> V? {
    override fun invoke(thisRef: T, property: KProperty<*>): V? {
        val context = when (thisRef) {
            is Activity -> thisRef
            is Fragment -> thisRef.context
            else -> null
        } ?: return null
        val id = context.resources.getIdentifier(property.name, "id", context.packageName)
        if (id == 0) return null
        @Suppress("UNCHECKED_CAST")
        return finder(thisRef, id) as V?
    }
}

/** Runs the binder once, on first read, and keeps what it found. */
class LazyViewDelegate<T, V>(private val initializer: (T, KProperty<*>) -> V) : ReadOnlyProperty<T, V> {
    private object Unset

    private var value: Any? = Unset

    override fun getValue(thisRef: T, property: KProperty<*>): V {
        if (value === Unset) {
            value = initializer(thisRef, property)
        }
        @Suppress("UNCHECKED_CAST")
        return value as V
    }
}
