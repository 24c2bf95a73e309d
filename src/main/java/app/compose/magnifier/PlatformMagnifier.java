package app.compose.magnifier;

import qn.d_2;

/**
 * UnsupportedMagnifier implements this with isSupported false and no platform offset.
 */
public interface PlatformMagnifier {

  boolean isSupported();

  long calculateCenter(long magnifierSourceSize, int magnifierWidth, g0._a act);

  Object animateSize(long size, g0._e animation, d_2 continuation);

  androidx.compose.ui.e_2 modifier();
}
