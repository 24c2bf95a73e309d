/*
 * Turns a ProgressEntity into one Progress row by binding all sixteen of its fields into the
 * INSERT OR REPLACE text that b returns. ProgressDaoImpl's addCallback and insertAll use it
 * through f and e.
 */
package app.db.workout;

import androidx.room.RoomDatabase;
import k6.h_2;
import r6.f_2;
import app.workout2.ProgressEntity;

public final class ProgressInsertionAdapter extends h_2 {
    @Override
    public final void d(f_2 sqlStatement, Object obj) {
        // Positions 1 to 16 follow the column list in b, so adding or reordering a column means
        // changing both together.
        ProgressEntity progressEntity = (ProgressEntity) obj;
        sqlStatement.t(1, progressEntity.workoutId);
        sqlStatement.t(2, progressEntity.day);
        sqlStatement.t(3, progressEntity.finished);
        sqlStatement.t(4, progressEntity.curActionIndex);
        sqlStatement.t(5, progressEntity.totalActionCount);
        sqlStatement.t(6, progressEntity.updateTime);
        sqlStatement.t(7, progressEntity.backup_int1);
        sqlStatement.t(8, progressEntity.backup_int2);
        sqlStatement.p(9, progressEntity.backup_double1);
        sqlStatement.p(10, progressEntity.backup_double2);
        // Only the three text fields are reference-typed and can be null, so only they are
        // checked. A null goes to j0 with just its position.
        String backupText1 = progressEntity.backup_text1;
        if (backupText1 == null) {
            sqlStatement.j0(11);
        } else {
            sqlStatement.j(11, backupText1);
        }
        String backupText2 = progressEntity.backup_text2;
        if (backupText2 == null) {
            sqlStatement.j0(12);
        } else {
            sqlStatement.j(12, backupText2);
        }
        String backupText3 = progressEntity.backup_text3;
        if (backupText3 == null) {
            sqlStatement.j0(13);
        } else {
            sqlStatement.j(13, backupText3);
        }
        sqlStatement.t(14, progressEntity.backup_long1);
        sqlStatement.t(15, progressEntity.backup_long2);
        sqlStatement.t(16, progressEntity.backup_long3);
    }

    public ProgressInsertionAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String b() {
        // Under SQLite's OR REPLACE, a row that clashes on a unique or primary key is removed
        // before the new row is inserted, so a conflicting write overwrites the stored row rather
        // than failing.
        return "INSERT OR REPLACE INTO `Progress` (`workoutId`,`day`,`finished`,`curActionIndex`,`totalActionCount`,`updateTime`,`backup_int1`,`backup_int2`,`backup_double1`,`backup_double2`,`backup_text1`,`backup_text2`,`backup_text3`,`backup_long1`,`backup_long2`,`backup_long3`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }
}
