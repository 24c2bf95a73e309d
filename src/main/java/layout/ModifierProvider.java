package layout;

import androidx.compose.ui.e_2;

import ui.Alignment;

/**
 * Takes a base modifier and an alignment, and returns a modifier.
 */
public interface ModifierProvider {
    e_2 modify(e_2 base, Alignment alignment);
}
