package app.compose.magnifier;

import j0.k_2;
import androidx.compose.runtime.Composer;

public interface MagnifierFactory {

  /**
   * Builds a MagnifierDrawer from the k_2 and Composer given by the caller.
   */
  MagnifierDrawer create(k_2 density, Composer composer);
}
