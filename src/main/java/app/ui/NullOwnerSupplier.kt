/*
 * Default factory for LocalOnBackPressedDispatcherOwner, always supplying no owner.
 */
package app.ui

import androidx.activity.OnBackPressedDispatcherOwner

object NullOwnerSupplier : () -> OnBackPressedDispatcherOwner? {
    override fun invoke(): OnBackPressedDispatcherOwner? {
        return null
    }
}
