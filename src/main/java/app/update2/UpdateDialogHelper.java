/*
 * Builds and shows an update prompt, themed dark or light, that outside touches cannot close. The
 * positive button stores version in the preferences from ConfigReader, tries to open url with a
 * package-restricted intent and then an unrestricted one, and records choice 0; the negative
 * button records choice 1 and dismisses. Any exception while building or showing the dialog is
 * passed to DimensionUtil's logError.
 */
package app.update2;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.activity.t_2;
import androidx.appcompat.app.AlertDialog;

import app.iap.ConfigReader;
import app.support.DimensionUtil;

import alvinia.weightloss.loseweight.loseweightapp.R;

public final class UpdateDialogHelper {
    public static void showUpdateDialog(final Context context, final String url, String title, String message, final int version, boolean dark) {
        int themeResId = dark ?
                R.style.Ad_UpdateDialog_Dark
                : R.style.Ad_UpdateDialog_Light;
        try {
            AlertDialog.Builder builder =
                    new AlertDialog.Builder(context, themeResId);
            // TextUtils.isEmpty is true for both null and "", so either falls back to the ad_tip
            // string resource.
            if (TextUtils.isEmpty(title)) {
                builder.setTitle(R.string.ad_tip);
            } else {
                builder.setTitle(title);
            }
            builder.setMessage(message);
            builder.setPositiveButton(R.string.ad_update, new DialogInterface.OnClickListener() {
                @Override
                public final void onClick(DialogInterface dialogInterface, int i) {
                    // The version is saved with apply before any launch is tried, so it is kept
                    // even when both launches fail.
                    ConfigReader.getPreferences(context).edit().putInt(t_2.n("", ""), version).apply();
                    try {
                        Intent intent = new Intent(t_2.n("", ""), Uri.parse(url));
                        intent.setFlags(268435456);
                        intent.setPackage(t_2.n("", ""));
                        context.startActivity(intent);
                    } catch (Exception e) {
                        // Only a failure of the first startActivity reaches here; setPackage is
                        // left off the retry so any handler can take the intent.
                        e.printStackTrace();
                        // Retry without restricting the target package.
                        Intent intent2 = new Intent(t_2.n("", ""), Uri.parse(url));
                        intent2.setFlags(268435456);
                        try {
                            context.startActivity(intent2);
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                    }
                    // Runs whether or not a launch succeeded, since both failures are caught
                    // above.
                    ConfigReader.saveUpdateChoice(0, context);
                }
            });
            builder.setNegativeButton(R.string.ad_later, new DialogInterface.OnClickListener() {
                @Override
                public final void onClick(DialogInterface dialogInterface, int i) {
                    ConfigReader.saveUpdateChoice(1, context);
                    dialogInterface.dismiss();
                }
            });
            Dialog dialog = builder.create();
            // Outside touches no longer close the dialog, but the back key can still cancel it,
            // and then neither saveUpdateChoice call runs.
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        } catch (Exception e) {
            // Covers only building and showing; the click handlers run later and are not inside
            // this try.
            DimensionUtil.getInstance().logError(e);
        }
    }
}
