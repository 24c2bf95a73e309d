/*
 * Row model with no fields of its own; SettingsListView.createRow pairs it with AccountRowView.
 */
package settings.widgets;

import rows.AccountState;

public final class SectionItem extends AccountState {
   protected SectionItem() {
      super(0);
   }
}
