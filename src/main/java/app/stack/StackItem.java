/*
 * A node of the stack dialog: a display title plus its child nodes, which is null when there are
 * none.
 */
package app.stack;

import java.util.ArrayList;
import java.util.List;

public final class StackItem {
  public final CharSequence title;
  public final List<StackItem> children;

  public StackItem(String title, ArrayList children){
    this.title = title;
    this.children = children;
  }
}
