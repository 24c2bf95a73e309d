/*
 * Implements the WorkoutGroup reads and writes against the q_2 handle given to the constructor.
 * Both list reads build an s_2 statement and open a Cursor through b_2.b. They then resolve each
 * column name to an index and turn every row into a WorkoutGroup. They close the cursor and
 * release the statement in a finally block. The Flow read instead hands its statement to a
 * WorkoutGroupQueryCallable, which does the same row mapping and keeps the statement beyond this
 * call. Both inserts go through the shared WorkoutGroupInsertAdapter, between db.c() and db.k().
 */
package app.db.workout;

import android.database.Cursor;

import java.util.ArrayList;

import app.workout2.WorkoutGroup;
import k6.q_2;
import k6.s_2;
import kotlinx.coroutines.flow.Flow;
import p6.a_2;
import p6.b_2;

public final class WorkoutGroupDaoImpl implements WorkoutGroupDao {
   /**
    * The adapter is built on the same handle, so reads and writes go through one database object.
    */
   public WorkoutGroupDaoImpl(q_2 database) {
      this.database = database;
      this.insertionAdapter = new WorkoutGroupInsertAdapter(database);
   }
   
   @Override
   public final ArrayList<WorkoutGroup> getAll() {
      final String sql = "SELECT * FROM WorkoutGroup";
      // In each statement built here, the first argument of s_2.c equals the number of ?
      // placeholders: 0 for this query and 2 in getByWorkoutAndDay.
      final s_2 statement = s_2.c(0, sql);
      q_2 db = this.database;
      // db.b() is called before each cursor opens and before every insert, but getAllFlowable does
      // not call it.
      db.b();
      final Cursor cursor = b_2.b(db, statement);
      
      try {
         // Each name is resolved to a position once, before the loop, so the per-row reads go by
         // index. These are the same sixteen column names that WorkoutGroupInsertAdapter writes.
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
         // The list is presized to the row count. With no rows the loop body never runs and an
         // empty list is returned, never null.
         final ArrayList<WorkoutGroup> result = new ArrayList<WorkoutGroup>(
               cursor.getCount());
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
            // Only the three text columns are null-checked, so a stored NULL becomes a Java null.
            // The numeric columns are read straight through the typed getters.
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
            // Arguments follow the WorkoutGroup constructor order: workoutId, day, group, count,
            // cycle, updateTime, two ints, two doubles, three strings, three longs.
            item = new WorkoutGroup(workoutId, day, group, count, cycle, updateTime, backup1, backup2, backupDouble1, backupDouble2, backupText1, backupText2, backupText3, backupLong1, backupLong2, backupLong3);
            result.add(item);
         }
         return result;
      } finally {
         cursor.close();
         statement.d();
      }
   }

   @Override
   public final Flow getAllFlowable() {
      final String sql = "SELECT * FROM WorkoutGroup";
      // Unlike getAll, this method does not release the statement. The WorkoutGroupQueryCallable
      // keeps it as its query field and calls d() on it in finalize.
      final s_2 statement = s_2.c(0, sql);
      // The table name array and the callable go to s3.b_2.b, and its Flow is returned as is. The
      // row mapping for each emission happens in WorkoutGroupQueryCallable.call.
      return s3.b_2.b(this.database, new String[] {
      "WorkoutGroup"}, new WorkoutGroupQueryCallable(this, statement));
   }

   @Override
   public final void insertAll(final ArrayList<WorkoutGroup> exercises) {
      q_2 db = this.database;
      db.b();
      db.c();
      // The adapter call sits between db.c() and db.k(). db.o() is reached only if the adapter
      // returns normally, while db.k() runs in finally whether or not the adapter threw.
      try {
         this.insertionAdapter.e(exercises);
         db.o();
      } finally {
         db.k();
      }
   }
   
   @Override
   public final ArrayList<WorkoutGroup> getByWorkoutAndDay(final int day,final long workoutId) {
      // workoutId is the first placeholder and day the second, the reverse of the parameter order.
      final String sql = "SELECT * FROM WorkoutGroup WHERE workoutId ==? AND day ==?";
      final s_2 statement = s_2.c(2, sql);
      int _argIndex = 1;
      // For example, getByWorkoutAndDay(3, 42L) binds 42 at index 1 for workoutId and 3 at index 2
      // for day. Swapping the indices would instead match rows where workoutId is 3 and day is 42.
      statement.t(_argIndex, workoutId);
      _argIndex = 2;
      statement.t(_argIndex, day);
      q_2 db = this.database;
      db.b();
      final Cursor cursor = b_2.b(db, statement);
      try {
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
         final ArrayList<WorkoutGroup> result = new ArrayList<WorkoutGroup>(
               cursor.getCount());
         while (cursor.moveToNext()) {
            final WorkoutGroup item;
            // These are named workoutId2 and day2 because the method parameters already use
            // workoutId and day.
            final long workoutId2 = cursor.getLong(columnIndexWorkout);
            final int day2 = cursor.getInt(columnIndexDay);
            final int group = cursor.getInt(columnIndexGroup);
            final int count = cursor.getInt(columnIndexCount);
            final int cycle = cursor.getInt(columnIndexCycle);
            final long updateTime = cursor.getLong(columnIndexUpdateTime);
            final int backup1 = cursor.getInt(columnIndexBackup1);
            final int backup2 = cursor.getInt(columnIndexBackup2);
            final double backupDouble1 = cursor.getDouble(columnIndexBackupDouble1);
            final double backupDouble2 = cursor.getDouble(columnIndexBackupDouble2);
            final String backupText1;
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
            item = new WorkoutGroup(workoutId2, day2, group, count, cycle, updateTime, backup1, backup2, backupDouble1, backupDouble2, backupText1, backupText2, backupText3, backupLong1, backupLong2, backupLong3);
            result.add(item);
         }
         return result;
      } finally {
         cursor.close();
         statement.d();
      }
   }
   
   @Override
   public final void insert(final WorkoutGroup group) {
      q_2 db = this.database;
      db.b();
      db.c();
      try {
         // Same bracket as insertAll, but the adapter receives a single WorkoutGroup.
         this.insertionAdapter.f(group);
         db.o();
      } finally {
         db.k();
      }
   }
   
   /**
    * WorkoutGroupQueryCallable reads this field through its owner reference to open its cursor.
    */
   public final q_2 database;

   /**
    * Shared by insert and insertAll. Its SQL is INSERT OR REPLACE, so a row that collides on a
    * uniqueness constraint replaces the stored row instead of failing.
    */
   public final WorkoutGroupInsertAdapter insertionAdapter;

}
