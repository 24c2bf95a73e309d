/*
 * Shows a TextItem as a single text row. inflateViews inflates the layout and finds the text view,
 * bind clears the text and applies size, colour and typeface where they are set, and a click
 * reports the item's id.
 */
package settings.widgets;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import app.iap.IapManager;

import rows.AccountState;
import rows.BaseSettingsRow;

import alvinia.weightloss.loseweight.loseweightapp.R;

public final class TextRowView extends BaseSettingsRow implements View.OnClickListener {
   public TextView titleView;

   public TextRowView(final Context context) {
      super(context);
   }

   @Override
   public final void bind(final AccountState model) {
      final TextItem base = (TextItem)model;
      this.item = base;
      // The text is always cleared, so only styling comes from the item.
      this.titleView.setText((CharSequence)null);
      // Unit 2 is sp, 0 is px.
      if(base.textSize > 0) {
         this.titleView.setTextSize(!IapManager.INSTANCE.getReady() ? 2 : 0, base.textSize);
      }

      // A negative value keeps the layout's colour; otherwise it is read as a colour resource id.
      if(base.textColor >= 0) {
         this.titleView.setTextColor(this.getResources().getColor(base.textColor));
      }

      if(base.typeface != null) {
         this.titleView.setTypeface(base.typeface);
      }

      this.setOnClickListener(this);
   }

   @Override
   public final void inflateViews() {
      LayoutInflater.from(this.context).inflate(R.layout.widget_text_row, this);
      // bind uses titleView without a check, so this must run first.
      this.titleView = (TextView)this.findViewById(R.id.text);
   }

   @Override
   public final void onClick(View view) {
      final RowListener listener = this.listener;
      if(listener != null) {
         listener.onItemClicked(((TextItem)this.item).id);
      }
   }
}
