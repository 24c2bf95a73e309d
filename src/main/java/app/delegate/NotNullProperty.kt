/*
 * Wraps a nullable value in a property delegate whose getter returns it or throws
 * IllegalStateException, naming the property, while it is still null.
 */
package app.delegate

import kotlin.reflect.KProperty

class NotNullProperty<T : Any> {

    var value: T? = null

    operator fun getValue(thisRef: Any?, property: KProperty<*>): T {
        return value ?: throw IllegalStateException(
            "Property ${property.name} should be initialized before get."
        )
    }

    override fun toString() = "NotNullProperty(${if (value != null) "value=$value" else "value not initialized yet"})"
}
