/*
 * Modifier node that tracks its layout coordinates and reports them to the callback held in the
 * focusedBoundsObserver modifier local. On each global positioning it stores the coordinates. When
 * enabled, it passes them to that callback while they are attached, or passes null once they are
 * detached. It provides no modifier locals of its own and only reads that one.
 */
package app.compose.magnifier;

import kotlin.jvm.functions.Function1;

public final class MagnifierNode extends androidx.compose.ui.Modifier.Node implements androidx.compose.ui.modifier.ModifierLocalModifierNode, androidx.compose.ui.node.GlobalPositionAwareModifierNode {
  public boolean enabled;

  public androidx.compose.ui.layout.LayoutCoordinates coordinates;

  @Override
  public androidx.compose.ui.modifier.ModifierLocalMap getProvidedValues() {
    return androidx.compose.ui.modifier.EmptyMap.INSTANCE;
  }

  @Override
  public void onGloballyPositioned(androidx.compose.ui.layout.LayoutCoordinates coordinates) {
    // Stored before the enabled check, so the field stays current even while reporting is off.
    this.coordinates = coordinates;

    if (!enabled) return;

    if (coordinates.isAttached()) {
      androidx.compose.ui.layout.LayoutCoordinates c = this.coordinates;

      if (c != null && c.isAttached()) {
        Function1 update = null;

        // The modifier local is read only while this node is attached; otherwise no callback is
        // made.
        if (isAttached())
          update = (Function1) getCurrent(ComposeInterop.focusedBoundsObserver);

        if (update != null) update.invoke(this.coordinates);
      }

    } else {
      Function1 dismiss = null;

      if (isAttached())
        dismiss = (Function1) getCurrent(ComposeInterop.focusedBoundsObserver);

      if (dismiss != null) dismiss.invoke(null);
    }
  }

  @Override
  public Object getCurrent(androidx.compose.ui.modifier.ModifierLocal key) {
    return androidx.compose.ui.modifier.ModifierLocalModifierNode.super.getCurrent(key);
  }
}
