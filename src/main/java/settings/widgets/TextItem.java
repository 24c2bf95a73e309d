/*
 * Row model with no fields of its own, shown by TextRowView.
 */
package settings.widgets;

import rows.AccountState;

public final class TextItem extends AccountState {
   protected TextItem() {
      super(0);
   }
}
