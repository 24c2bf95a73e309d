/*
 * Row model that adds icon, title and trailing icon resource ids, which GeneralRowView reads.
 */
package settings.widgets;

import rows.AccountState;

public final class GeneralItem extends AccountState {
   public int iconRes;
   public int titleRes;
   public int trailingIconRes;

   public GeneralItem(final int title) {
      super(title);
   }
}
