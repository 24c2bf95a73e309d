/*
 * A vertical, rounded container for settings rows, where createRow picks the row view class that
 * matches an item's model type.
 */
package settings.widgets;

import android.content.Context;
import android.graphics.Typeface;

import java.util.ArrayList;

import rows.AccountState;
import rows.BaseSettingsRow;

import alvinia.weightloss.loseweight.loseweightapp.R;

public final class SettingsListView extends RoundedLinearLayout {
   public int backgroundColor;
   public SectionGroup config;
   public Context context;
   public boolean enabled;
   public int gravity = -1;
   public int iconRes;
   public ArrayList<AccountState> items;
   public RowListener listener;
   public int margin;
   public int maxWidth = -1;
   public int minWidth = -1;
   public int padding;
   public int radius2 = 16;
   public int textColor;
   public int textSize;
   public Typeface typeface;

   public SettingsListView(Context context) {
      super(context);
      this.context = context;
      // 1 is LinearLayout.VERTICAL, so rows stack from top to bottom.
      this.setOrientation(1);
      this.setBackgroundResource(R.color.setting_background_color);
      // Converts 20 dp to pixels by hand; for example, density 2.75 gives 55.0, and the int cast
      // drops any fraction.
      this.padding = (int)(20.0F * context.getResources().getDisplayMetrics().density);
      this.setRadius(15);
   }

   public final BaseSettingsRow createRow(final AccountState item) {
      // Each model class is final and distinct, so the order of the checks does not matter; any
      // other AccountState yields null, which callers must handle.
      return (BaseSettingsRow)(item instanceof GeneralItem? new GeneralRowView(this.context): (item instanceof ToggleItem? new ToggleRowView(this.context): (item instanceof TextItem? new TextRowView(this.context): (item instanceof SectionItem? new AccountRowView(this.context): null))));
   }
}
