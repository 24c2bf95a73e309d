/*
 * Finds the ViewModelStoreOwner for the current composition, preferring an explicitly provided one
 * over the view tree's.
 */
package compose.viewmodel

import androidx.compose.runtime.Composable
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.platform.LocalView
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner

/**
 * Defaults to null, so without a provider the lookup falls back to the view tree.
 */
val LocalViewModelStoreOwner = compositionLocalOf<ViewModelStoreOwner?> { null }

//通过compositionLocalOf拿到当前的ViewModelStoreOwner，没有则从当前View树中查找
@Composable
fun currentViewModelStoreOwner() = LocalViewModelStoreOwner.current
    ?: LocalView.current.findViewTreeViewModelStoreOwner()
