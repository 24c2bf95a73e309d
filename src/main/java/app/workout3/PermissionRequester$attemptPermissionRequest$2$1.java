package app.workout3;

import androidx.appcompat.app.AppCompatActivity;

import abtest.NotificationPermission;
import kotlin.Unit;
import app.datastore.ReminderStore;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public final class PermissionRequester$attemptPermissionRequest$2$1 implements NotificationPermission.PermissionCallback {
    public final Function1<Boolean, Unit> val$onResult;

    public final PermissionRequester val$requester;

    public final AppCompatActivity val$activity;

    public PermissionRequester$attemptPermissionRequest$2$1(AppCompatActivity activity, Function1 function1, PermissionRequester requester) {
        val$onResult = function1;
        val$requester = requester;
        val$activity = activity;
    }

    @Override
    public final void onResult(boolean granted) {
        ReminderStore reminderStore = ReminderStore.INSTANCE;
        reminderStore.getClass();
        reminderStore.setReminderEnabled(false);
        val$onResult.invoke(granted);
        if (granted) {
            val$requester.getClass();
            val$requester.requestExactAlarmPermission(val$activity);
        }
    }
}
