package app.decode;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Process;
import android.text.TextUtils;

import app.async.BaseActivity;

public final class StoreOpenListener implements DialogInterface.OnClickListener {
    public final Activity activity;
    public final String storeUrl = "https://play.google.com/store/apps/details?id=alvinia.weightloss.loseweight.loseweightapp";

    public StoreOpenListener(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        boolean hasPlayStore = false;
        if (!TextUtils.isEmpty(this.storeUrl)) {
            Context context = this.activity;
            try {
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse(this.storeUrl));
                intent.setFlags(268435456);
                try {
                    PackageInfo packageInfo = context.getPackageManager().getPackageInfo("com.android.vending", 8192);
                    if (packageInfo != null) {
                        hasPlayStore = true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (hasPlayStore) {
                    intent.setPackage("com.android.vending");
                }
                context.startActivity(intent);
            } catch (ActivityNotFoundException e2) {
                e2.printStackTrace();
            }
        }
        Process.killProcess(Process.myPid());
        System.exit(0);
    }
}
