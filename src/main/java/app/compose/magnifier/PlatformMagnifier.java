package app.compose.magnifier;

import kotlin.coroutines.Continuation;

/**
 * UnsupportedMagnifier implements this with isSupported false and no platform offset.
 */
public interface PlatformMagnifier {

  boolean isSupported();

  long calculateCenter(long magnifierSourceSize, int magnifierWidth, g0._a act);

  Object animateSize(long size, g0._e animation, Continuation continuation);

  androidx.compose.ui.e_2 modifier();
}
