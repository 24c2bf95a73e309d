package androidx.appcompat.property

import androidx.activity.ComponentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * A view binding of an activity, made by factory on first use and kept until the activity is
 * destroyed.
 */
class a_2<T : Any>(private val factory: (ComponentActivity) -> T) : ReadOnlyProperty<ComponentActivity, T> {
    private var binding: T? = null

    override fun getValue(thisRef: ComponentActivity, property: KProperty<*>): T {
        binding?.let { return it }
        val made = factory(thisRef)
        binding = made
        thisRef.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {}
            override fun onStart(owner: LifecycleOwner) {}
            override fun onResume(owner: LifecycleOwner) {}
            override fun onPause(owner: LifecycleOwner) {}
            override fun onStop(owner: LifecycleOwner) {}
            override fun onDestroy(owner: LifecycleOwner) {
                binding = null
            }
        })
        return made
    }

    /** The same as [getValue], in the form that callers of the merged helper use. */
    fun b(thisRef: ComponentActivity, property: KProperty<*>): T = getValue(thisRef, property)
}
