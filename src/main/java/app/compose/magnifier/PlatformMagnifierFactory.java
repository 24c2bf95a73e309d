package app.compose.magnifier;

import android.view.View;

public interface PlatformMagnifierFactory {

  /**
   * Builds one MagnifierInstance from a style, view, density and zoom level.
   */
  MagnifierInstance create(
      MagnifierStyle style, View view, z2.c_2 density, float magnifierZoomLevel);

  boolean isAvailable();
}
