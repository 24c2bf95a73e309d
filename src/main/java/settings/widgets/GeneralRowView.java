/*
 * Shows a GeneralItem as a settings row. inflateViews picks a layout, sets a 64 dp minimum height
 * and 20 dp side padding, and finds the child views. bind stores the item and calls refresh, then
 * overrides those defaults and the title and trailing styling only where the item holds positive
 * or non-negative values. The IapManager ready flag chooses px or sp as the text unit and goes to
 * each dpToPx call in bind. Clicks send the bound item's id to the listener.
 */
package settings.widgets;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.datastore.preferences.protobuf.k1_2;

import app.iap.IapManager;

import rows.AccountState;
import rows.BaseSettingsRow;

import storage.DrawableHelper;

import util.DimensionUtil;

import alvinia.weightloss.loseweight.loseweightapp.R;

public final class GeneralRowView extends BaseSettingsRow implements View.OnClickListener {
   public ImageView icon;
   public TextView subtitle;
   public TextView title;
   public TextView trailing;

   public GeneralRowView(final Context context) {
      super(context);
   }

   @Override
   public final void bind(final AccountState handler) {
      // The cast throws ClassCastException for any other AccountState, so
      // SettingsListView.createRow pairs this view only with GeneralItem.
      final GeneralItem item = (GeneralItem)handler;
      this.item = item;
      this.refresh();

      final boolean ready = IapManager.INSTANCE.getReady();
      // Zero or negative keeps whatever minimum is already set, such as the 64 dp from
      // inflateViews; for example, contentHeight 48 with paddings 8 and 8 passes 64 to dpToPx.
      if(item.contentHeight > 0) {
         this.setMinimumHeight(DimensionUtil.dpToPx(this.getContext(), item.contentHeight + item.paddingTop + item.paddingBottom, ready));
      }

      if(item.paddingHorizontal > 0) {
         // Both sides use paddingHorizontal, and top and bottom are applied only inside this
         // branch; otherwise the existing padding, such as the 20 dp sides and zero top and bottom
         // from inflateViews, stays.
         this.setPadding(DimensionUtil.dpToPx(this.getContext(), item.paddingHorizontal, ready), DimensionUtil.dpToPx(this.getContext(), item.paddingTop, ready), DimensionUtil.dpToPx(this.getContext(), item.paddingHorizontal, ready), DimensionUtil.dpToPx(this.getContext(), item.paddingBottom, ready));
      }

      // Zero or less means no icon, and GONE frees the space the icon took.
      if(item.iconRes > 0) {
         this.icon.setImageResource(item.iconRes);
         this.icon.setVisibility(View.VISIBLE);
      } else {
         this.icon.setVisibility(View.GONE);
      }

      final int n = item.titleRes;
      if(n > 0) {
         this.title.setText(n);
      } else {
         this.title.setText((CharSequence)null);
      }

      // Unit 2 is sp, 0 is px.
      if(item.textSize > 0) {
         this.title.setTextSize(!ready ? 2 : 0, item.textSize);
      }

      if(item.textColor >= 0) {
         // A negative value keeps the layout's colour; otherwise the value is read as a colour
         // resource id.
         this.title.setTextColor(this.getResources().getColor(item.textColor));
      }

      if(item.typeface != null) {
         this.title.setTypeface(item.typeface);
      }

      this.subtitle.setVisibility(View.GONE);
      // The emptiness test is on null and so always passes, so the trailing view shows only when
      // trailingIconRes is positive, and its text is cleared either way.
      if(TextUtils.isEmpty((CharSequence)null) && item.trailingIconRes <= 0) {
         this.trailing.setVisibility(View.GONE);
      } else {
         this.trailing.setVisibility(View.VISIBLE);
         this.trailing.setText((CharSequence)null);
         if(item.trailingIconRes > 0) {
            final Drawable drawable = DrawableHelper.getDrawable(this.getContext(), item.trailingIconRes);
            if(item.trailingIconSize > 0 && drawable != null) {
               // setCompoundDrawablesRelative draws with the drawable's current bounds, so a
               // positive trailingIconSize sizes the icon as a square of that many pixels.
               drawable.setBounds(0, 0, item.trailingIconSize, item.trailingIconSize);
            }

            this.trailing.setCompoundDrawablesRelative((Drawable)null, (Drawable)null, drawable, (Drawable)null);
            this.trailing.setCompoundDrawablePadding(DimensionUtil.dpToPx(this.getContext(), 4.0F, false));
         }

         if(item.trailingTextSize > 0) {
            this.trailing.setTextSize(!ready ? 2 : 0, item.trailingTextSize);
         }

         if(item.trailingTextColor >= 0) {
            this.trailing.setTextColor(this.getResources().getColor(item.trailingTextColor));
         }

         if(item.trailingTypeface != null) {
            this.trailing.setTypeface(item.trailingTypeface);
         }
      }

      this.setOnClickListener(this);
   }

   @Override
   public final void inflateViews() {
      // Apps without RTL support use a mirrored layout in RTL locales.
      final boolean supportsRtl = (this.context.getApplicationInfo().flags & ApplicationInfo.FLAG_SUPPORTS_RTL) == ApplicationInfo.FLAG_SUPPORTS_RTL;
      int layoutId;
      if(supportsRtl) {
         layoutId = R.layout.widget_general_row;
         LayoutInflater.from(this.context).inflate(layoutId, this);
      } else if(k1_2.G(this.context)) {
         layoutId = R.layout.widget_general_row_rtl;
         LayoutInflater.from(this.context).inflate(layoutId, this);
      } else {
         layoutId = R.layout.widget_general_row;
         LayoutInflater.from(this.context).inflate(layoutId, this);
      }

      this.setMinimumHeight(DimensionUtil.dpToPx(this.getContext(), 64.0F, false));
      this.setPadding(DimensionUtil.dpToPx(this.getContext(), 20.0F, false), 0, DimensionUtil.dpToPx(this.getContext(), 20.0F, false), 0);
      this.setGravity(16);
      // bind uses these four views without null checks, so inflateViews must run before any bind.
      this.icon = (ImageView)this.findViewById(R.id.icon);
      this.title = (TextView)this.findViewById(R.id.title);
      this.subtitle = (TextView)this.findViewById(R.id.sub_title);
      this.trailing = (TextView)this.findViewById(R.id.tv_right);
   }

   @Override
   public final void onClick(View view) {
      final RowListener listener = this.listener;
      if(listener != null) {
         listener.onItemClicked(((GeneralItem)this.item).id);
      }
   }

   @Override
   public final void onLayout(final boolean b, final int n, final int n2, final int n3, final int n4) {
      super.onLayout(b, n, n2, n3, n4);
   }
}
