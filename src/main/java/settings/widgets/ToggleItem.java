/*
 * Row model whose checked flag ToggleRowView shows, and flips on each click.
 */
package settings.widgets;

import rows.AccountState;

public final class ToggleItem extends AccountState {
   public boolean checked;

   protected ToggleItem() {
      super(0);
   }
}
