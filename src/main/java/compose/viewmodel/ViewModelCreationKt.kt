/*
 * Gets a ViewModel of the given class from the owner's ViewModelStore, creating it through a
 * ViewModelProvider if the store has none yet.
 */
package compose.viewmodel

import androidx.compose.runtime.Composable
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

@Composable
fun <T : ViewModel> createViewModel(
    modelClass: Class<T>,
    owner: ViewModelStoreOwner,
    extras: CreationExtras
): T {
    var realExtras1 = extras
    // Owners with a default factory use it together with the caller's extras.
    val viewModelProvider = if (owner is HasDefaultViewModelProviderFactory) {
        ViewModelProvider(
            owner.viewModelStore,
            owner.defaultViewModelProviderFactory,
            realExtras1
        )
    } else {
        // Here the owner has no default factory, so both inner checks take their else side. That
        // means NewInstanceFactory and CreationExtras.Empty are used, and the passed extras are
        // ignored.
        ViewModelProvider(
            owner.viewModelStore,
            if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelProviderFactory
            else ViewModelProvider.NewInstanceFactory.instance,
            if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras
            else CreationExtras.Empty
        )
    }
    return viewModelProvider[modelClass]
}
