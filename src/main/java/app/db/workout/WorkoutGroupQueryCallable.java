/*
 * Runs the all-rows WorkoutGroup query each time call() is invoked and maps the cursor into a
 * list, as WorkoutGroupDaoImpl.getAll does. The owner supplies the database through its public
 * database field, and the statement arrives already built by getAllFlowable. call() closes only
 * its cursor, so the same statement serves every later call. The statement is handed to d() in
 * finalize, when the garbage collector reclaims the callable.
 */
package app.db.workout;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.workout2.WorkoutGroup;
import k6.s_2;
import p6.a_2;
import p6.b_2;

public final class WorkoutGroupQueryCallable implements Callable<List<WorkoutGroup>> {
   @Override
   public final void finalize() {
      // The statement is released here rather than in call(), because call() keeps using the same
      // query each time it runs.
      this.query.d();
   }
   
   @Override
   public final List<WorkoutGroup> call() throws Exception {
      final Cursor cursor = b_2.b(this.owner.database, this.query);
      try {
         // Indices are looked up on every call, since each call opens a new cursor.
         final int columnIndexWorkout = a_2.a(cursor, "workoutId");
         final int columnIndexDay = a_2.a(cursor, "day");
         final int columnIndexGroup = a_2.a(cursor, "group");
         final int columnIndexCount = a_2.a(cursor, "count");
         final int columnIndexCycle = a_2.a(cursor, "cycle");
         final int columnIndexUpdateTime = a_2.a(cursor, "updateTime");
         final int columnIndexBackup1 = a_2.a(cursor, "backup_int1");
         final int columnIndexBackup2 = a_2.a(cursor, "backup_int2");
         final int columnIndexBackupDouble1 = a_2.a(cursor, "backup_double1");
         final int columnIndexBackupDouble2 = a_2.a(cursor, "backup_double2");
         final int columnIndexBackupText1 = a_2.a(cursor, "backup_text1");
         final int columnIndexBackupText2 = a_2.a(cursor, "backup_text2");
         final int columnIndexBackupText3 = a_2.a(cursor, "backup_text3");
         final int columnIndexBackupLong1 = a_2.a(cursor, "backup_long1");
         final int columnIndexBackupLong2 = a_2.a(cursor, "backup_long2");
         final int columnIndexBackupLong3 = a_2.a(cursor, "backup_long3");
         // With no rows the loop is skipped and an empty list is returned.
         final List<WorkoutGroup> result = new ArrayList<WorkoutGroup>(cursor.getCount());
         while (cursor.moveToNext()) {
            final WorkoutGroup item;
            final long workoutId = cursor.getLong(columnIndexWorkout);
            final int day = cursor.getInt(columnIndexDay);
            final int group = cursor.getInt(columnIndexGroup);
            final int count = cursor.getInt(columnIndexCount);
            final int cycle = cursor.getInt(columnIndexCycle);
            final long updateTime = cursor.getLong(columnIndexUpdateTime);
            final int backup1 = cursor.getInt(columnIndexBackup1);
            final int backup2 = cursor.getInt(columnIndexBackup2);
            final double backupDouble1 = cursor.getDouble(columnIndexBackupDouble1);
            final double backupDouble2 = cursor.getDouble(columnIndexBackupDouble2);
            final String backupText1;
            // Only the text columns get a null check. A NULL there becomes a Java null, matching
            // how the insert adapter binds null strings.
            if (cursor.isNull(columnIndexBackupText1)) {
               backupText1 = null;
            } else {
               backupText1 = cursor.getString(columnIndexBackupText1);
            }
            final String backupText2;
            if (cursor.isNull(columnIndexBackupText2)) {
               backupText2 = null;
            } else {
               backupText2 = cursor.getString(columnIndexBackupText2);
            }
            final String backupText3;
            if (cursor.isNull(columnIndexBackupText3)) {
               backupText3 = null;
            } else {
               backupText3 = cursor.getString(columnIndexBackupText3);
            }
            final long backupLong1 = cursor.getLong(columnIndexBackupLong1);
            final long backupLong2 = cursor.getLong(columnIndexBackupLong2);
            final long backupLong3 = cursor.getLong(columnIndexBackupLong3);
            item = new WorkoutGroup(workoutId, day, group, count, cycle, updateTime, backup1, backup2, backupDouble1, backupDouble2, backupText1, backupText2, backupText3, backupLong1, backupLong2, backupLong3);
            result.add(item);
         }
         return result;
      } finally {
         cursor.close();
      }
   }

   /**
    * owner must be non-null, since call() dereferences owner.database without a check.
    */
   public WorkoutGroupQueryCallable(WorkoutGroupDaoImpl owner, s_2 query) {
      this.owner = owner;
      this.query = query;
   }
   
   public final WorkoutGroupDaoImpl owner;
   
   public final s_2 query;
}
