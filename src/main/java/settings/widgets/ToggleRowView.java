/*
 * Shows a ToggleItem as a row with a switch. inflateViews chooses a layout as GeneralRowView does
 * and sets the same 64 dp height and 20 dp padding defaults. bind stores the item, calls refresh,
 * applies positive sizes and paddings, hides the icon and subtitle, and sets the switch from
 * checked. A click flips checked in the model, mirrors it on the switch and then reports the id
 * and the new state to onToggled.
 */
package settings.widgets;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.datastore.preferences.protobuf.k1_2;

import app.iap.IapManager;

import rows.AccountState;
import rows.BaseSettingsRow;

import util.DimensionUtil;

import alvinia.weightloss.loseweight.loseweightapp.R;

public final class ToggleRowView extends BaseSettingsRow implements View.OnClickListener {
   public ImageView icon;
   public TextView subtitle;
   public TextView title;
   public SwitchCompat toggle;

   public ToggleRowView(final Context context) {
      super(context);
   }

   @Override
   public final void bind(final AccountState model) {
      // The cast throws for other models; createRow pairs this view only with ToggleItem.
      final ToggleItem base = (ToggleItem)model;
      this.item = base;
      this.refresh();

      final boolean ready = IapManager.INSTANCE.getReady();
      if(base.contentHeight > 0) {
         // For example, contentHeight 40 with paddings 12 and 12 passes 64 to dpToPx; zero keeps
         // the minimum that is already set.
         this.setMinimumHeight(DimensionUtil.dpToPx(this.getContext(), base.contentHeight + base.paddingTop + base.paddingBottom, ready));
      }

      if(base.paddingHorizontal > 0) {
         this.setPadding(DimensionUtil.dpToPx(this.getContext(), base.paddingHorizontal, ready), DimensionUtil.dpToPx(this.getContext(), base.paddingTop, ready), DimensionUtil.dpToPx(this.getContext(), base.paddingHorizontal, ready), DimensionUtil.dpToPx(this.getContext(), base.paddingBottom, ready));
      }

      this.icon.setVisibility(View.GONE);
      // The title text is always cleared, so only its styling comes from the item.
      this.title.setText((CharSequence)null);
      // Unit 2 is sp, 0 is px.
      if(base.textSize > 0) {
         this.title.setTextSize(!ready ? 2 : 0, base.textSize);
      }

      if(base.textColor >= 0) {
         this.title.setTextColor(this.getResources().getColor(base.textColor));
      }

      if(base.typeface != null) {
         this.title.setTypeface(base.typeface);
      }

      this.subtitle.setVisibility(View.GONE);
      final boolean checked = base.checked;
      // Setting the switch from the model on each bind keeps a reused row from showing the
      // previous item's state.
      this.toggle.setChecked(checked);
      this.setOnClickListener(this);
   }

   @Override
   public final String getContent() {
      // Returns "true" or "false" from the model, not from the switch.
      return String.valueOf(((ToggleItem)this.item).checked);
   }

   @Override
   public final void inflateViews() {
      // Apps without RTL support use a mirrored layout in RTL locales.
      final boolean supportsRtl = (this.context.getApplicationInfo().flags & ApplicationInfo.FLAG_SUPPORTS_RTL) == ApplicationInfo.FLAG_SUPPORTS_RTL;
      int layoutId;
      if(supportsRtl) {
         layoutId = R.layout.widget_toggle_row;
         LayoutInflater.from(this.context).inflate(layoutId, this);
      } else if(k1_2.G(this.context)) {
         layoutId = R.layout.widget_toggle_row_rtl;
         LayoutInflater.from(this.context).inflate(layoutId, this);
      } else {
         layoutId = R.layout.widget_toggle_row;
         LayoutInflater.from(this.context).inflate(layoutId, this);
      }

      this.setMinimumHeight(DimensionUtil.dpToPx(this.getContext(), 64.0F, false));
      this.setPadding(DimensionUtil.dpToPx(this.getContext(), 20.0F, false), 0, DimensionUtil.dpToPx(this.getContext(), 20.0F, false), 0);
      this.setGravity(16);
      this.icon = (ImageView)this.findViewById(R.id.icon);
      this.title = (TextView)this.findViewById(R.id.title);
      this.subtitle = (TextView)this.findViewById(R.id.sub_title);
      this.toggle = (SwitchCompat)this.findViewById(R.id.switch_btn);
   }

   @Override
   public final void onClick(View view) {
      final ToggleItem toggled = (ToggleItem)this.item;
      // The model flips first so that the switch and the listener both see the new value; for
      // example, checked false becomes true, and onToggled receives true.
      toggled.checked = !toggled.checked;
      this.toggle.setChecked(toggled.checked);
      final RowListener listener = this.listener;
      if(listener != null) {
         final AccountState current = this.item;
         listener.onToggled(((ToggleItem)current).id, ((ToggleItem)current).checked);
      }
   }
}
