package app.compat2;

import app.compat.ThrowableHelper;

import java.lang.reflect.Field;

public final class AndroidCompat extends ThrowableHelper {

  /**
   * Attempts to load an SDK version number.
   */
  public static final class SdkVersion {

    /**
     * The Android SDK integer version, or null when it can't be read.
     *
     * <p>This matches {@code android.os.Build.VERSION.SDK_INT}.
     */
    public static final Integer sdkInt;

    // Read reflectively; any failure or a non-positive value leaves the version null.
    static {
      Integer sdkIntLocal;
      try {
        Field sdkIntField = Class.forName("android.os.Build$VERSION").getField("SDK_INT");
        Object value = sdkIntField.get(null);
        sdkIntLocal = value instanceof Integer ? (int) (Integer) value : null;
      } catch (Throwable ignored) {
        sdkIntLocal = null;
      }
      sdkInt = sdkIntLocal == null || sdkIntLocal <= 0 ? null : sdkIntLocal;
    }
  }
}
