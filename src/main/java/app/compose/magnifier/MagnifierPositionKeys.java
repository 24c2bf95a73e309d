package app.compose.magnifier;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import kotlin.jvm.functions.Function0;

public final class MagnifierPositionKeys {
  /**
   * Key named MagnifierPositionInRoot; its value type is Function0 of Offset. Merging keeps the parent value when it has one.
   */
  public static final SemanticsPropertyKey<Function0<Offset>> magnifierPositionInRoot =
      new SemanticsPropertyKey<>("MagnifierPositionInRoot", (parent, child) -> parent != null ? parent : child);
}
