/*
 * Abstracts a platform magnifier so callers can check support, position it, animate its size and
 * attach its modifier; UnsupportedMagnifier is one implementation that reports no support.
 */
package app.compose.magnifier;

import androidx.compose.ui.Modifier;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface PlatformMagnifier {

  boolean isSupported();

  long calculateCenter(long magnifierSourceSize, int magnifierWidth, Function1 act);

  Object animateSize(long size, Function2 animation, Continuation continuation);

  Modifier modifier();
}
