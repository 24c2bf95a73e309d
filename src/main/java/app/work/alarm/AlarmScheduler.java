/*
 * Sets an exact alarm for a work spec, using the spec's stored system id as the PendingIntent
 * request code so the alarm can later be found and cancelled. scheduleAlarm reuses an id already
 * recorded for generation 0 and cancels any alarm under it first. Otherwise it takes the next id
 * from a counter in the work database, records that id for the spec and then sets the alarm.
 * cancelAlarm rebuilds the same PendingIntent from the spec id and system id, and cancels it when
 * one exists.
 */
package app.work.alarm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.work.Logger;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.Preference;
import androidx.work.impl.model.PreferenceDao;
import androidx.work.impl.model.SystemIdInfo;
import androidx.work.impl.model.SystemIdInfoDao;
import androidx.work.impl.utils.IdGenerator;

public final class AlarmScheduler {
    public static final String TAG = Logger.tagWithPrefix("Alarms");
    public static void scheduleAlarm(Context context, WorkManagerImpl workManager, String workSpecId, long triggerAtMillis) {
        WorkDatabase workDatabase = workManager.getWorkDatabase();
        SystemIdInfoDao workSpecIdAndGeneration = workDatabase.systemIdInfoDao();
        SystemIdInfo calculatedSystemIdFromDB = workSpecIdAndGeneration.getSystemIdInfo(workSpecId, 0);
        // With an id already stored, any alarm under it is cancelled before a new one is set with
        // the same request code.
        if (calculatedSystemIdFromDB != null) {
            int systemIdValue = calculatedSystemIdFromDB.systemId;
            cancelAlarm(context, workSpecId, systemIdValue);
            int systemIdFinalValue = calculatedSystemIdFromDB.systemId;
            AlarmManager alarmManager = (AlarmManager) context.getSystemService("alarm");
            Intent intent = androidx.work.impl.background.systemalarm.a_2.a(context, workSpecId);
            PendingIntent pendingIntent = PendingIntent.getService(context, systemIdFinalValue, intent, 201326592);
            // When the alarm service is unavailable, no alarm is set and nothing reports it.
            if (alarmManager != null)
                alarmManager.setExact(0, triggerAtMillis, pendingIntent);
        } else {
            int generationValue;
            int newGenerationValue = 0;
            // The class lock and the transaction keep the read and the write of the counter
            // together, so two calls of this method cannot take the same id.
            synchronized (IdGenerator.class) {
                workDatabase.beginTransaction();
                try {
                    PreferenceDao idDao = workDatabase.preferenceDao();
                    Long storedAlarmId = idDao.getLongValue("next_alarm_manager_id");
                    if (storedAlarmId != null) {
                        generationValue = storedAlarmId.intValue();
                    } else {
                        generationValue = 0;
                    }
                    // The counter wraps. A stored 7 gives id 7 and stores 8. A stored
                    // Integer.MAX_VALUE gives that id and stores 0. With no stored value, the id
                    // is 0 and 1 is stored.
                    newGenerationValue = (generationValue == Integer.MAX_VALUE) ? 0 : (generationValue + 1);
                    PreferenceDao idDao2 = workDatabase.preferenceDao();
                    Preference idGeneration2 = new Preference("next_alarm_manager_id", (long) newGenerationValue);
                    idDao2.insertPreference(idGeneration2);
                    workDatabase.setTransactionSuccessful();
                } finally {
                    workDatabase.endTransaction();
                }
            }
            // The id recorded for the spec is the value read before the increment, which matches
            // the request code used below.
            SystemIdInfo calculatedSystemIdFinal = new SystemIdInfo(workSpecId, 0, generationValue);
            SystemIdInfoDao i_2Final = workSpecIdAndGeneration;
            WorkDatabase workDatabase3 = workDatabase;
            workDatabase3.assertNotSuspendingTransaction();
            workDatabase3.beginTransaction();
            try {
                i_2Final.insertSystemIdInfo(calculatedSystemIdFinal);
                workDatabase3.setTransactionSuccessful();
            } finally {
                workDatabase3.endTransaction();
            }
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

    public static void cancelAlarm(Context context, String workSpecId, int generation) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService("alarm");

        // The PendingIntent is identified by the request code and the intent built from
        // workSpecId, so generation must be the system id used when the alarm was set.
        PendingIntent intent = PendingIntent.getService(context, generation, androidx.work.impl.background.systemalarm.a_2.a(context, workSpecId), 603979776);
        if (intent != null && alarmManager != null) {
            Logger logger = Logger.get();
            logger.debug(TAG, String.format("Cancelling existing alarm with (workSpecId, systemId) (%s, %s)", workSpecId, generation));
            alarmManager.cancel(intent);
        }
    }
}
