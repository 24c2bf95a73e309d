/*
 * Produces a Modifier from a base Modifier and an Alignment.
 */
package layout;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.Alignment;

public interface ModifierProvider {
    Modifier modify(Modifier base, Alignment alignment);
}
