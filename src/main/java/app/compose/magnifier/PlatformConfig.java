/*
 * Static helpers: one makes an ImageDecoder use the software allocator, and the other sets a
 * window's cutout layout mode to 1.
 */
package app.compose.magnifier;

import android.graphics.ImageDecoder;
import android.view.WindowManager;

public final class PlatformConfig {

  public static void useSoftwareAllocator(ImageDecoder decoder) {
    decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
  }

  public static void allowCutoutLayout(WindowManager.LayoutParams attrs) {
    attrs.layoutInDisplayCutoutMode = 1;
  }
}
