package app.workout3;

import android.os.Build;

import androidx.activity.t_2;
import androidx.appcompat.app.AppCompatActivity;

import abtest.NotificationPermission;
import app.peltatro.PeltaTroSheetFragment;
import kotlin.Unit;
import app.datastore.ReminderStore;
import kotlin.jvm.functions.Function1;
import app.permission.PermissionRequestRunnable;
import kotlin.reflect.KProperty;
import alvinia.weightloss.loseweight.loseweightapp.helper.ProcessResumeManager;

public final class PermissionRequestListener implements PeltaTroSheetFragment.SheetCallback {

    public final AppCompatActivity activity;

    public final PermissionRequester owner;

    public final Function1<Boolean, Unit> onResult;

    public PermissionRequestListener(AppCompatActivity activity, Function1 function1, PermissionRequester permissionRequester) {
        this.activity = activity;
        this.owner = permissionRequester;
        this.onResult = function1;
    }

    /**
     * On API 33 and above, requests the permission unless the stored flag is off and no
     * rationale may be shown; in that case, and below API 33, opens the settings and
     * defers the result check until the process resumes.
     */
    @Override
    public final void onConfirm() {
        if (Build.VERSION.SDK_INT >= 33) {
            AppCompatActivity act = activity;
            PermissionRequester requester = owner;
            Function1<Boolean, Unit> callback = onResult;
            ReminderStore reminderStore = ReminderStore.INSTANCE;
            reminderStore.getClass();
            if (reminderStore.getReminderEnabled() || act.shouldShowRequestPermissionRationale(t_2.n("", ""))) {
                ((NotificationPermission) requester.launcher.getValue()).requestNotificationPermission(new PermissionRequester$attemptPermissionRequest$2$1(act, callback, requester));
            } else {
                NotificationPermission.NotificationSettings.open(act);
                ProcessResumeManager.postWhenResumed(new PermissionRequestRunnable(act, callback, requester, 1));
            }
        } else {
            NotificationPermission.NotificationSettings.open(activity);
            ProcessResumeManager.postWhenResumed(new PermissionRequestRunnable(activity, onResult, owner));
        }
    }

    /**
     * Closing reports a result of false.
     */
    @Override
    public final void close() {
        onResult.invoke(false);
    }
}
