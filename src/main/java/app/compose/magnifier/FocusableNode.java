/*
 * Modifier node that decides whether its element can take focus from the current input mode, read
 * through the composition local input mode manager: a mode of 1 turns focus off, and any other
 * mode turns it on.
 */
package app.compose.magnifier;

public final class FocusableNode extends androidx.compose.ui.Modifier.Node implements androidx.compose.ui.node.CompositionLocalConsumerModifierNode, androidx.compose.ui.focus.FocusPropertiesModifierNode {

  @Override
  public void applyFocusProperties(androidx.compose.ui.focus.FocusProperties r) {
    boolean focusable =
        ComposeInterop.inputMode(androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt.currentValueOf(this, androidx.compose.ui.platform.CompositionLocalsKt.getLocalInputModeManager())) == 1;
    r.setCanFocus(!focusable);
  }
}
