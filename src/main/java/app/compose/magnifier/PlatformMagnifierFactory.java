/*
 * Creates a MagnifierInstance for a view from a style, density and zoom level, and reports whether
 * it can.
 */
package app.compose.magnifier;

import android.view.View;

public interface PlatformMagnifierFactory {

  MagnifierInstance create(
      MagnifierStyle style, View view, androidx.compose.ui.unit.Density density, float magnifierZoomLevel);

  boolean isAvailable();
}
