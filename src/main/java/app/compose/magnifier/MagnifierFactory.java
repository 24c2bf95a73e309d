package app.compose.magnifier;

import j0.k_2;
import w0.j_2;

public interface MagnifierFactory {

  /**
   * Builds a MagnifierDrawer from the k_2 and j_2 given by the caller.
   */
  MagnifierDrawer create(k_2 density, j_2 composer);
}
