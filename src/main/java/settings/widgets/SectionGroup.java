/*
 * Holds the styling settings and the item list for a group of settings rows. The constructor marks
 * sizes, the icon, the text colour, margins and heights as unset with -1, leaves typefaces null
 * and sets a background colour resource. addItem creates the list on first use.
 */
package settings.widgets;

import android.graphics.Typeface;

import java.util.ArrayList;

import rows.AccountState;

import alvinia.weightloss.loseweight.loseweightapp.R;

public final class SectionGroup {
   public final int radius = 16;
   public int backgroundColor;
   public boolean enabled;
   public int iconRes;
   public int iconSize;
   public Typeface iconTypeface;
   public ArrayList<AccountState> items;
   public int marginEnd;
   public int marginStart;
   public int maxHeight;
   public int minHeight;
   public int padding;
   public int spacing;
   public int subtitleSize;
   public int subtitleStyle;
   public Typeface subtitleTypeface;
   /**
    * Marker has no members, so any class may implement it to tag the group.
    */
   public SectionGroup.Marker tag;
   public int textColor;
   public int titleSize;
   public int titleStyle;
   public Typeface titleTypeface;
   public int trailingSize;
   public int trailingStyle;
   public Typeface trailingTypeface;
   public int viewType;
   public boolean visible;

   public SectionGroup() {
      this.titleSize = -1;
      this.titleTypeface = null;
      this.titleStyle = 0;
      this.subtitleSize = -1;
      this.subtitleTypeface = null;
      this.subtitleStyle = 0;
      this.trailingSize = -1;
      this.trailingTypeface = null;
      this.trailingStyle = 0;
      this.iconRes = -1;
      this.iconSize = -1;
      this.iconTypeface = null;
      this.backgroundColor = R.color.setting_background_color;
      this.enabled = false;
      this.textColor = -1;
      this.visible = true;
      this.spacing = 0;
      this.marginStart = -1;
      this.marginEnd = -1;
      this.minHeight = -1;
      this.maxHeight = -1;
   }

   /**
    * items stays null until the first call, so readers must handle a null list; duplicate and null
    * items are appended as given.
    */
   public void addItem(AccountState item) {
      if(this.items == null) {
         this.items = new ArrayList<>();
      }

      this.items.add(item);
   }

   public interface Marker {
   }
}
