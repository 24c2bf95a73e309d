package app.work.alarm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.work.impl.WorkDatabase;

import d7.h_2;

import e7.k_2;

import k6.q_2;

import m7.d_2;
import m7.e_2;
import m7.g_2;
import m7.i_2;

import n7.f_2;

public final class AlarmScheduler {
    public static final String TAG = h_2.e("Alarms");
    /**
     * Arms an exact alarm for workSpecId, reusing its stored system id or allocating and storing a
     * new one.
     */
    public static void scheduleAlarm(Context context, k_2 workManager, String workSpecId, long triggerAtMillis) {
        WorkDatabase workDatabase = workManager.c;
        i_2 workSpecIdAndGeneration = (i_2) workDatabase.s();
        g_2 calculatedSystemIdFromDB = workSpecIdAndGeneration.a(workSpecId);
        // With an existing id, the old pending intent is cancelled first, then the alarm is set
        // again with the same request code.
        if (calculatedSystemIdFromDB != null) {
            int systemIdValue = calculatedSystemIdFromDB.b;
            cancelAlarm(context, workSpecId, systemIdValue);
            int systemIdFinalValue = calculatedSystemIdFromDB.b;
            // getSystemService may return null; the alarm is then silently skipped.
            AlarmManager alarmManager = (AlarmManager) context.getSystemService("alarm");
            Intent intent = androidx.work.impl.background.systemalarm.a_2.a(context, workSpecId);
            // 201326592 is FLAG_UPDATE_CURRENT | FLAG_IMMUTABLE, i.e. 0x08000000 | 0x04000000.
            PendingIntent pendingIntent = PendingIntent.getService(context, systemIdFinalValue, intent, 201326592);
            // Type 0 is RTC_WAKEUP: triggerAtMillis is wall-clock time and the alarm wakes the
            // device.
            if (alarmManager != null)
                alarmManager.setExact(0, triggerAtMillis, pendingIntent);
        } else {
            int generationValue;
            int newGenerationValue = 0;
            // The class lock plus the transaction make the counter read, increment and write
            // atomic within this process.
            synchronized (f_2.class) {
                workDatabase.c();
                try {
                    m7.f_2 idDao = (m7.f_2) workDatabase.r();
                    Long storedAlarmId = idDao.a("next_alarm_manager_id");
                    if (storedAlarmId != null) {
                        generationValue = storedAlarmId.intValue();
                    } else {
                        generationValue = 0;
                    }
                    // The current value becomes the id and the next one is stored, wrapping after
                    // Integer.MAX_VALUE. For example, stored 5 means use 5 and store 6; a missing
                    // value means use 0 and store 1.
                    newGenerationValue = (generationValue == Integer.MAX_VALUE) ? 0 : (generationValue + 1);
                    e_2 idDao2 = workDatabase.r();
                    d_2 idGeneration2 = new d_2("next_alarm_manager_id", newGenerationValue);
                    ((m7.f_2) idDao2).b(idGeneration2);
                    workDatabase.o();
                } finally {
                    // k runs in finally, so it is reached even when a DAO call throws.
                    workDatabase.k();
                }
            }
            // The new pair is stored so later calls for workSpecId take the reuse branch.
            g_2 calculatedSystemIdFinal = new g_2(workSpecId, generationValue);
            i_2 i_2Final = workSpecIdAndGeneration;
            q_2 workDatabase3 = i_2Final.a;
            workDatabase3.b();
            workDatabase3.c();
            try {
                i_2Final.b.f(calculatedSystemIdFinal);
                workDatabase3.o();
            } finally {
                workDatabase3.k();
            }
            // The pre-increment value is the request code, matching the id just stored.
            int systemIdFinalValue = generationValue;
            AlarmManager alarmMgr = (AlarmManager) context.getSystemService("alarm");
            Intent alarmIntent = androidx.work.impl.background.systemalarm.a_2.a(context, workSpecId);
            PendingIntent pi = PendingIntent.getService(context, systemIdFinalValue, alarmIntent, 201326592);
            if (alarmMgr != null)
                alarmMgr.setExact(0, triggerAtMillis, pi);
        }
    }

    public AlarmScheduler() {
    }

    /**
     * generation must equal the request code used when scheduling, or no intent matches.
     */
    public static void cancelAlarm(Context context, String workSpecId, int generation) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService("alarm");

        // 603979776 is FLAG_NO_CREATE | FLAG_IMMUTABLE, so this returns null instead of creating
        // an intent when none exists.
        PendingIntent intent = PendingIntent.getService(context, generation, androidx.work.impl.background.systemalarm.a_2.a(context, workSpecId), 603979776);
        // A null intent means no alarm exists for this id, so nothing is logged or cancelled.
        if (intent != null && alarmManager != null) {
            h_2 logger = h_2.c();
            logger.a(TAG, String.format("Cancelling existing alarm with (workSpecId, systemId) (%s, %s)", workSpecId, generation), new Throwable[0]);
            alarmManager.cancel(intent);
        }
    }
}
