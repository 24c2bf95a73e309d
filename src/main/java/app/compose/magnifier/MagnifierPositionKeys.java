package app.compose.magnifier;

import j2.a0_2;
import j2.z_2;
import o1.c_2;
import zn.a_2;

public final class MagnifierPositionKeys {
  /**
   * Key named MagnifierPositionInRoot; its value type is a_2 of c_2.
   */
  public static final a0_2<a_2<c_2>> magnifierPositionInRoot =
      new a0_2<>("MagnifierPositionInRoot", z_2.a);
}
