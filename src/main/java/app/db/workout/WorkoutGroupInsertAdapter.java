/*
 * Supplies the SQL and the per-item binding used to write WorkoutGroup rows. b() returns an INSERT
 * OR REPLACE over sixteen columns, and d() binds one item's fields to the sixteen placeholders in
 * that same order.
 */
package app.db.workout;

import app.workout2.WorkoutGroup;
import k6.h_2;
import k6.q_2;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class WorkoutGroupInsertAdapter extends h_2 {
   public WorkoutGroupInsertAdapter(q_2 database) {
      super(database);
   }
   
   @Override
   public final String b() {
      // `group` is quoted with backticks because GROUP is an SQL keyword. On a uniqueness
      // conflict, SQLite deletes the old row and inserts this one.
      return "INSERT OR REPLACE INTO `WorkoutGroup` (`workoutId`,`day`,`group`,`count`,`cycle`,`updateTime`,`backup_int1`,`backup_int2`,`backup_double1`,`backup_double2`,`backup_text1`,`backup_text2`,`backup_text3`,`backup_long1`,`backup_long2`,`backup_long3`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
   }
   
   @Override
   public final void d(SupportSQLiteStatement statement, Object o) {
      // The cast assumes each object passed in is a WorkoutGroup; anything else throws
      // ClassCastException.
      final WorkoutGroup item = (WorkoutGroup) o;
      statement.bindLong(1, item.workoutId);
      statement.bindLong(2, item.day);
      statement.bindLong(3, item.group);
      statement.bindLong(4, item.count);
      statement.bindLong(5, item.cycle);
      statement.bindLong(6, item.updateTime);
      statement.bindLong(7, item.backupInt1);
      statement.bindLong(8, item.backupInt2);
      statement.bindDouble(9, item.backupDouble1);
      statement.bindDouble(10, item.backupDouble2);
      // A null string is bound as SQL NULL, which the readers turn back into null through their
      // isNull checks.
      if (item.backupText1 == null) {
         statement.bindNull(11);
      } else {
         statement.bindString(11, item.backupText1);
      }
      if (item.backupText2 == null) {
         statement.bindNull(12);
      } else {
         statement.bindString(12, item.backupText2);
      }
      if (item.backupText3 == null) {
         statement.bindNull(13);
      } else {
         statement.bindString(13, item.backupText3);
      }
      statement.bindLong(14, item.backupLong1);
      statement.bindLong(15, item.backupLong2);
      statement.bindLong(16, item.backupLong3);
   }
}
