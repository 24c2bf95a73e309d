package app.compose.magnifier;

import j2.a0_2;
import j2.z_2;
import o1.c_2;
import kotlin.jvm.functions.Function0;

public final class MagnifierPositionKeys {
  /**
   * Key named MagnifierPositionInRoot; its value type is Function0 of c_2.
   */
  public static final a0_2<Function0<c_2>> magnifierPositionInRoot =
      new a0_2<>("MagnifierPositionInRoot", z_2.a);
}
