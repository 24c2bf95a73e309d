/*
 * Contract for an owner that supplies its default ViewModel factory and the creation extras handed
 * to that factory.
 */
package androidx.lifecycle;

import viewmodel.CreationExtras;

public interface HasDefaultViewModelProviderFactory {
    CreationExtras getDefaultViewModelCreationExtras();

    ViewModelProvider.Factory getDefaultViewModelProviderFactory();
}
