package components

import com.google.firebase.components.ComponentRegistrar

/** Collects the components that a registrar gives. */
fun interface RegistrarProcessor {
    fun process(registrar: ComponentRegistrar): List<*>
}
