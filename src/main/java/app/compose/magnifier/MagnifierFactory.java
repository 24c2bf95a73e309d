package app.compose.magnifier;

import androidx.compose.ui.unit.Density;
import androidx.compose.runtime.Composer;

public interface MagnifierFactory {

  /**
   * Builds a MagnifierDrawer from the Density and Composer given by the caller.
   */
  MagnifierDrawer create(Density density, Composer composer);
}
