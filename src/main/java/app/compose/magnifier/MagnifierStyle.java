/*
 * Holds magnifier settings as an immutable value: a size held as a long, a corner radius, an
 * elevation, clipping and fish-eye flags, and a textDefault flag. Equality and hashing cover every
 * field. The two presets differ only in textDefault, and both leave size unspecified and both
 * floats NaN.
 */
package app.compose.magnifier;

import app.login.j_2;

public final class MagnifierStyle {

  public final boolean textDefault;
  public final long size;
  public final float cornerRadius;
  public final float elevation;
  public final boolean clippingEnabled;
  public final boolean fishEyeEnabled;

  public static final MagnifierStyle Default =
      new MagnifierStyle(false, ComposeInterop.unspecifiedDpSize, Float.NaN, Float.NaN, true, false);

  public static final MagnifierStyle TextDefault =
      new MagnifierStyle(true, ComposeInterop.unspecifiedDpSize, Float.NaN, Float.NaN, true, false);

  public MagnifierStyle(
      boolean textDefault,
      long size,
      float cornerRadius,
      float elevation,
      boolean clippingEnabled,
      boolean fishEyeEnabled) {

    this.textDefault = textDefault;
    this.size = size;
    this.cornerRadius = cornerRadius;
    this.elevation = elevation;
    this.clippingEnabled = clippingEnabled;
    this.fishEyeEnabled = fishEyeEnabled;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;

    if (!(other instanceof MagnifierStyle)) return false;

    MagnifierStyle o = (MagnifierStyle) other;

    // Floats go through dpEquals rather than ==, because with == the NaN defaults would never equal
    // each other.
    return textDefault == o.textDefault
        && size == o.size
        && ComposeInterop.dpEquals(cornerRadius, o.cornerRadius)
        && ComposeInterop.dpEquals(elevation, o.elevation)
        && clippingEnabled == o.clippingEnabled
        && fishEyeEnabled == o.fishEyeEnabled;
  }

  @Override
  public int hashCode() {
    // Each boolean hashes to 1231 or 1237, the values Boolean.hashCode uses, and each step
    // multiplies the running result by 31.
    int result = (textDefault ? 1231 : 1237) * 31;
    // The long size is folded to an int by xoring its high and low halves, as Long.hashCode does.
    result = j_2.a(cornerRadius, ((int) (size ^ (size >>> 32)) + result) * 31, 31);
    result = j_2.a(elevation, result, 31);

    result = (result + (clippingEnabled ? 1231 : 1237)) * 31;
    result = result + (fishEyeEnabled ? 1231 : 1237);

    return result;
  }

  @Override
  public String toString() {
    // Any style with textDefault set prints only the preset name, even if its other fields differ
    // from TextDefault.
    if (this.textDefault) return "MagnifierStyle.TextDefault";

    StringBuilder sb = new StringBuilder();
    sb.append("MagnifierStyle(size=");
    sb.append(ComposeInterop.dpSizeToString(size));
    sb.append(", cornerRadius=");
    sb.append(ComposeInterop.dpToString(cornerRadius));
    sb.append(", elevation=");
    sb.append(ComposeInterop.dpToString(elevation));
    sb.append(", clippingEnabled=");
    sb.append(clippingEnabled);
    sb.append(", fishEyeEnabled=");

    return j_2.c(sb, fishEyeEnabled, ')');
  }
}
