package app.db.workout;

import app.workout2.WorkoutGroup;
import k6.h_2;
import k6.q_2;
import app.db.f_2;

public final class WorkoutGroupInsertAdapter extends h_2 {
   public WorkoutGroupInsertAdapter(q_2 database) {
      super(database);
   }
   
   @Override
   public final String b() {
      // With INSERT OR REPLACE, a row whose key conflicts with an existing one replaces it. The
      // column order here fixes bind indexes 1 to 16 in d().
      return "INSERT OR REPLACE INTO `WorkoutGroup` (`workoutId`,`day`,`group`,`count`,`cycle`,`updateTime`,`backup_int1`,`backup_int2`,`backup_double1`,`backup_double2`,`backup_text1`,`backup_text2`,`backup_text3`,`backup_long1`,`backup_long2`,`backup_long3`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
   }
   
   @Override
   public final void d(f_2 statement, Object o) {
      final WorkoutGroup item = (WorkoutGroup) o;
      statement.t(1, item.workoutId);
      statement.t(2, item.day);
      statement.t(3, item.group);
      statement.t(4, item.count);
      statement.t(5, item.cycle);
      statement.t(6, item.updateTime);
      statement.t(7, item.backupInt1);
      statement.t(8, item.backupInt2);
      statement.p(9, item.backupDouble1);
      statement.p(10, item.backupDouble2);
      // Null text fields take the j0 branch instead of j. The numeric fields have no null branch.
      if (item.backupText1 == null) {
         statement.j0(11);
      } else {
         statement.j(11, item.backupText1);
      }
      if (item.backupText2 == null) {
         statement.j0(12);
      } else {
         statement.j(12, item.backupText2);
      }
      if (item.backupText3 == null) {
         statement.j0(13);
      } else {
         statement.j(13, item.backupText3);
      }
      statement.t(14, item.backupLong1);
      statement.t(15, item.backupLong2);
      statement.t(16, item.backupLong3);
   }
}
