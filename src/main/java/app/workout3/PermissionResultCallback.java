package app.workout3;

import java.util.concurrent.ConcurrentLinkedDeque;

import androidx.appcompat.app.AppCompatActivity;

import abtest.NotificationPermission;
import app.action.ActionRunnable;
import app.bmi.ui.NavigateToPlanAction;
import kotlin.Unit;
import app.datastore.ReminderStore;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;
import alvinia.weightloss.loseweight.loseweightapp.guide.GuideActivity;
import alvinia.weightloss.loseweight.loseweightapp.helper.ProcessResumeManager;

public final class PermissionResultCallback implements NotificationPermission.PermissionCallback {
    public final PermissionRequester host;

    public final AppCompatActivity activity;

    public final Function0<Unit> onDone;

    public PermissionResultCallback(PermissionRequester requester, GuideActivity activity, NavigateToPlanAction onDone) {
        this.host = requester;
        this.activity = activity;
        this.onDone = onDone;
    }

    @Override // abtest.NotificationPermission.PermissionCallback
    public final void onResult(boolean granted) {
        ReminderStore reminderStore = ReminderStore.INSTANCE;
        reminderStore.getClass();
        reminderStore.setReminderEnabled(false);
        if (granted) {
            PermissionRequester parent = host;
            parent.getClass();
            parent.requestExactAlarmPermission(activity);
        }
        ConcurrentLinkedDeque<Runnable> pending = ProcessResumeManager.pendingRunnables;
        ProcessResumeManager.postWhenResumed(new ActionRunnable(onDone, 2));
    }
}
