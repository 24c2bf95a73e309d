/*
 * Supplies the insert SQL and the per-record binding used by RecentWorkoutDaoImpl writes. b()
 * gives an INSERT OR REPLACE over the 18 RecentWorkout columns, and d() binds one DayRecord into
 * those placeholders in the same order.
 */
package app.db.workout;

import app.workout2.DayRecord;
import k6.h_2;
import k6.q_2;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class RecentWorkoutInsertionAdapter extends h_2 {
    public RecentWorkoutInsertionAdapter(q_2 roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String b() {
        // The column order here fixes the placeholder indices used in d(). Adding a column means
        // updating both lists and the by-name column lookups in getAll and RecentWorkoutQuery.
        return "INSERT OR REPLACE INTO `RecentWorkout` (`workoutId`,`day`,`level`,`variant`,`lastTime`,`totalDayCount`,`workedCount`,`planProgress`,`dayProgress`,`isDeleted`,`backup_double1`,`backup_double2`,`backup_text1`,`backup_text2`,`backup_text3`,`backup_long1`,`backup_long2`,`backup_long3`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void d(SupportSQLiteStatement sqlBinder, Object obj) {
        DayRecord dayRecord = (DayRecord) obj;
        sqlBinder.bindLong(1, dayRecord.workoutId);
        sqlBinder.bindLong(2, dayRecord.day);
        sqlBinder.bindLong(3, dayRecord.level);
        sqlBinder.bindLong(4, dayRecord.variant);
        sqlBinder.bindLong(5, dayRecord.lastTime);
        sqlBinder.bindLong(6, dayRecord.totalDayCount);
        sqlBinder.bindLong(7, dayRecord.workedCount);
        sqlBinder.bindDouble(8, dayRecord.planProgress);
        sqlBinder.bindLong(9, dayRecord.dayProgress);
        // Booleans are stored as 1 or 0. The readers treat any nonzero value as true, so true is
        // written as 1 and read back as true.
        sqlBinder.bindLong(10, (long) (dayRecord.isDeleted ? 1 : 0));
        sqlBinder.bindDouble(11, dayRecord.backupDouble1);
        sqlBinder.bindDouble(12, dayRecord.backupDouble2);
        String text1 = dayRecord.backupText1;
        // A null string is bound as SQL NULL, which the readers' isNull checks turn back into
        // null.
        if (text1 == null) {
            sqlBinder.bindNull(13);
        } else {
            sqlBinder.bindString(13, text1);
        }
        String text2 = dayRecord.backupText2;
        if (text2 == null) {
            sqlBinder.bindNull(14);
        } else {
            sqlBinder.bindString(14, text2);
        }
        String text3 = dayRecord.backupText3;
        if (text3 == null) {
            sqlBinder.bindNull(15);
        } else {
            sqlBinder.bindString(15, text3);
        }
        sqlBinder.bindLong(16, dayRecord.backupLong1);
        sqlBinder.bindLong(17, dayRecord.backupLong2);
        sqlBinder.bindLong(18, dayRecord.backupLong3);
    }
}
