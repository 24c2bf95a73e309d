/*
 * Implements the Progress table's operations over one shared database object: synchronous reads
 * and writes, plus queries returned as a Flow. Each Flow method builds and binds a
 * RoomSQLiteQuery, wraps it in a callable (ProgressListCall, ProgressByWorkoutCall,
 * ProgressByDayCall or LatestActiveProgressCall) and passes that to b_2.b with the table name
 * Progress. Writes go through ProgressInsertionAdapter or a stored reset statement, bracketed by
 * the database's c, o and k calls, with k in a finally. addCallback reads the stored row first and
 * chooses what to write from its finished value.
 */
package app.db.workout;

import android.database.Cursor;

import java.util.ArrayList;

import k6.q_2;
import room.RoomSQLiteQuery;

import kotlinx.coroutines.flow.Flow;
import action.b_2;

import r6.f_2;
import roomutil.CursorUtil;
import roomutil.DBUtil;
import app.workout2.ProgressEntity;

public final class ProgressDaoImpl implements WorkoutGroupObservableDao {
    /**
     * Shared by every query, adapter and statement here. The callables reach it through this
     * field.
     */
    public final q_2 database;
    /**
     * Writes whole rows for addCallback and insertAll with INSERT OR REPLACE SQL.
     */
    public final ProgressInsertionAdapter insertAdapter;
    /**
     * updateGroup uses it to rewind one day's action index.
     */
    public final ResetActionIndexByDayStatement resetActionIndexByDayStatement;
    /**
     * updateWorkout uses it to clear index, count and finished across a whole workout.
     */
    public final ResetByWorkoutStatement resetByWorkoutStatement;
    /**
     * resetUnfinishedProgress uses it for the rewind over a range of workout ids.
     */
    public final ResetFromWorkoutStatement resetFromWorkoutStatement;

    public ProgressDaoImpl(q_2 roomDatabase) {
        this.database = roomDatabase;
        this.insertAdapter = new ProgressInsertionAdapter(roomDatabase);
        this.resetActionIndexByDayStatement = new ResetActionIndexByDayStatement(roomDatabase);
        new ResetProgressByDayStatement(roomDatabase);
        this.resetByWorkoutStatement = new ResetByWorkoutStatement(roomDatabase);
        new ResetActionIndexStatement(roomDatabase);
        this.resetFromWorkoutStatement = new ResetFromWorkoutStatement(roomDatabase);
    }

    @Override
    public final ArrayList getAll() {
        // The SQL has no placeholders, hence the 0. The query is used only once here, so it goes
        // to d in the finally below rather than in a finalize.
        RoomSQLiteQuery query = RoomSQLiteQuery.c(0, "SELECT * FROM Progress ORDER BY day ASC");
        q_2 roomDatabase = this.database;
        roomDatabase.b();
        Cursor cursor = DBUtil.b(roomDatabase, query);
        try {
            int workoutIdIndex = CursorUtil.a(cursor, "workoutId");
            int dayIndex = CursorUtil.a(cursor, "day");
            int finishedIndex = CursorUtil.a(cursor, "finished");
            int curActionIndexIndex = CursorUtil.a(cursor, "curActionIndex");
            int totalActionCountIndex = CursorUtil.a(cursor, "totalActionCount");
            int updateTimeIndex = CursorUtil.a(cursor, "updateTime");
            int backupInt1Index = CursorUtil.a(cursor, "backup_int1");
            int backupInt2Index = CursorUtil.a(cursor, "backup_int2");
            int backupDouble1Index = CursorUtil.a(cursor, "backup_double1");
            int backupDouble2Index = CursorUtil.a(cursor, "backup_double2");
            int backupText1Index = CursorUtil.a(cursor, "backup_text1");
            int backupText2Index = CursorUtil.a(cursor, "backup_text2");
            int backupText3Index = CursorUtil.a(cursor, "backup_text3");
            int backupLong1Index = CursorUtil.a(cursor, "backup_long1");
            int backupLong2Index = CursorUtil.a(cursor, "backup_long2");
            int backupLong3Index = CursorUtil.a(cursor, "backup_long3");
            // An empty table gives an empty list. Rows come in ascending day order across all
            // workouts mixed together.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                arrayList.add(new ProgressEntity(cursor.getLong(workoutIdIndex), cursor.getInt(dayIndex), cursor.getInt(finishedIndex), cursor.getInt(curActionIndexIndex), cursor.getInt(totalActionCountIndex), cursor.getLong(updateTimeIndex), cursor.getInt(backupInt1Index), cursor.getInt(backupInt2Index), cursor.getDouble(backupDouble1Index), cursor.getDouble(backupDouble2Index), cursor.isNull(backupText1Index) ? null : cursor.getString(backupText1Index), cursor.isNull(backupText2Index) ? null : cursor.getString(backupText2Index), cursor.isNull(backupText3Index) ? null : cursor.getString(backupText3Index), cursor.getLong(backupLong1Index), cursor.getLong(backupLong2Index), cursor.getLong(backupLong3Index)));
            }
            return arrayList;
        } finally {
            cursor.close();
            query.d();
        }
    }

    @Override
    public final void addCallback(ProgressEntity progressEntity) {
        q_2 roomDatabase = this.database;
        roomDatabase.c();
        try {
            // The lookup runs inside the outer c…k bracket, so the read and the write that follows
            // share it.
            ProgressEntity existing = getByDayAndWorkout(progressEntity.day, progressEntity.workoutId);
            ProgressInsertionAdapter progressInsertionAdapter = this.insertAdapter;
            // Example: a stored row with finished = 1 and an incoming entity with finished = 0
            // take the else branch. No stored row, or a stored finished of 0 or below, writes the
            // entity as passed.
            if (existing == null || existing.finished <= 0) {
                roomDatabase.b();
                roomDatabase.c();
                try {
                    progressInsertionAdapter.f(progressEntity);
                    roomDatabase.o();
                } finally {
                    roomDatabase.k();
                }
            } else {
                // A day already stored as finished stays finished
                ProgressEntity finishedCopy = ProgressEntity.copy(progressEntity, 1, 65531);
                roomDatabase.b();
                roomDatabase.c();
                try {
                    progressInsertionAdapter.f(finishedCopy);
                    roomDatabase.o();
                } finally {
                    roomDatabase.k();
                }
            }
            // Skipped when the inner write throws. The exception then passes through both finally
            // blocks, each calling k.
            roomDatabase.o();
        } finally {
            roomDatabase.k();
        }
    }

    @Override
    public final Flow getByCycle(long limit) {
        // The inner SELECT keeps one row per workoutId. In SQLite, bare columns beside max() come
        // from the row that holds the maximum, so each workout contributes its most recently
        // updated row. The outer SELECT drops the max column and fixes the sixteen-column order
        // that ProgressListCall reads by position. Example: limit 3 over five workouts yields the
        // three most recently updated.
        RoomSQLiteQuery query = RoomSQLiteQuery.c(1, "SELECT `workoutId`, `day`, `finished`, `curActionIndex`, `totalActionCount`, `updateTime`, `backup_int1`, `backup_int2`, `backup_double1`, `backup_double2`, `backup_text1`, `backup_text2`, `backup_text3`, `backup_long1`, `backup_long2`, `backup_long3` FROM (SELECT *, max(updateTime)  FROM Progress GROUP BY workoutId ORDER BY updateTime DESC LIMIT ?)");
        query.t(1, limit);
        return b_2.b(this.database, new String[]{"Progress"}, new ProgressListCall(this, query));
    }

    @Override
    public final Flow getByWorkoutId(long workoutId) {
        // Returns all days of one workout in ascending order. An unknown workoutId gives an empty
        // list, not null.
        RoomSQLiteQuery query = RoomSQLiteQuery.c(1, "SELECT * FROM Progress WHERE workoutId = ? ORDER BY day ASC");
        query.t(1, workoutId);
        return b_2.b(this.database, new String[]{"Progress"}, new ProgressByWorkoutCall(this, query));
    }

    @Override
    public final Flow getByWorkoutAndDayFlow(int day, long workoutId) {
        // The method takes day first, but workoutId fills the first placeholder and day the
        // second, following the order of the WHERE clause.
        RoomSQLiteQuery query = RoomSQLiteQuery.c(2, "SELECT * FROM Progress WHERE workoutId = ? AND day = ? LIMIT 1");
        query.t(1, workoutId);
        query.t(2, day);
        return b_2.b(this.database, new String[]{"Progress"}, new ProgressByDayCall(this, query));
    }

    @Override
    public final void updateWorkout(long workoutId, long updateTime) {
        q_2 roomDatabase = this.database;
        roomDatabase.b();
        // Resets every day of the workout: curActionIndex, totalActionCount and finished become 0
        // and updateTime is stamped. The binds follow the SQL's order, updateTime then workoutId.
        ResetByWorkoutStatement resetByWorkoutStatement = this.resetByWorkoutStatement;
        f_2 statement = resetByWorkoutStatement.a();
        statement.t(1, updateTime);
        statement.t(2, workoutId);
        try {
            roomDatabase.c();
            try {
                statement.D();
                roomDatabase.o();
            } finally {
                roomDatabase.k();
            }
        } finally {
            // Sits in the outer finally, so the statement obtained from a goes back to c even when
            // D throws.
            resetByWorkoutStatement.c(statement);
        }
    }

    @Override
    public final void insertAll(ArrayList arrayList) {
        q_2 roomDatabase = this.database;
        roomDatabase.b();
        roomDatabase.c();
        try {
            // The whole list goes through a single e call inside one bracket, rather than one
            // bracket per entity.
            this.insertAdapter.e(arrayList);
            roomDatabase.o();
        } finally {
            roomDatabase.k();
        }
    }

    @Override
    public final Flow getByWorkout(int workoutId) {
        // Picks the highest day whose totalActionCount is above 0. Example: days 1, 2 and 3 with
        // counts 5, 5 and 0 give day 2. A workout just cleared by updateWorkout has every count at
        // 0 and gives null.
        RoomSQLiteQuery query = RoomSQLiteQuery.c(1, "SELECT * FROM Progress WHERE workoutId = ? AND totalActionCount > 0 ORDER BY day DESC LIMIT 1");
        query.t(1, workoutId);
        return b_2.b(this.database, new String[]{"Progress"}, new LatestActiveProgressCall(this, query));
    }

    @Override
    public final void resetUnfinishedProgress(long updateTime) {
        q_2 roomDatabase = this.database;
        roomDatabase.b();
        // Rewinds curActionIndex to 0 only where it is still below totalActionCount, leaving
        // finished and totalActionCount as they are. Example: a row at 3 of 5 becomes 0 of 5,
        // while a row at 5 of 5 stays.
        ResetFromWorkoutStatement resetFromWorkoutStatement = this.resetFromWorkoutStatement;
        f_2 statement = resetFromWorkoutStatement.a();
        statement.t(1, updateTime);
        // Resets unfinished progress of every workout with an id from 100100 on
        statement.t(2, 100100L);
        try {
            roomDatabase.c();
            try {
                statement.D();
                roomDatabase.o();
            } finally {
                roomDatabase.k();
            }
        } finally {
            resetFromWorkoutStatement.c(statement);
        }
    }

    @Override
    public final void updateGroup(int day, long workoutId, long updateTime) {
        q_2 roomDatabase = this.database;
        roomDatabase.b();
        // Rewinds curActionIndex to 0 for one workout day whether or not it was complete. The
        // binds run updateTime, workoutId, day, as the SQL's placeholders do, even though the
        // method lists day first.
        ResetActionIndexByDayStatement resetActionIndexByDayStatement = this.resetActionIndexByDayStatement;
        f_2 statement = resetActionIndexByDayStatement.a();
        statement.t(1, updateTime);
        statement.t(2, workoutId);
        statement.t(3, day);
        try {
            roomDatabase.c();
            try {
                statement.D();
                roomDatabase.o();
            } finally {
                roomDatabase.k();
            }
        } finally {
            resetActionIndexByDayStatement.c(statement);
        }
    }

    /**
     * Synchronous twin of getByWorkoutAndDayFlow, with the same SQL and binding order. It returns
     * null when no row matches, and addCallback relies on that null to write the entity as passed.
     */
    public final ProgressEntity getByDayAndWorkout(int day, long workoutId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.c(2, "SELECT * FROM Progress WHERE workoutId = ? AND day = ? LIMIT 1");
        query.t(1, workoutId);
        query.t(2, day);
        q_2 roomDatabase = this.database;
        roomDatabase.b();
        Cursor cursor = DBUtil.b(roomDatabase, query);
        try {
            int workoutIdIndex = CursorUtil.a(cursor, "workoutId");
            int dayIndex = CursorUtil.a(cursor, "day");
            int finishedIndex = CursorUtil.a(cursor, "finished");
            int curActionIndexIndex = CursorUtil.a(cursor, "curActionIndex");
            int totalActionCountIndex = CursorUtil.a(cursor, "totalActionCount");
            int updateTimeIndex = CursorUtil.a(cursor, "updateTime");
            int backupInt1Index = CursorUtil.a(cursor, "backup_int1");
            int backupInt2Index = CursorUtil.a(cursor, "backup_int2");
            int backupDouble1Index = CursorUtil.a(cursor, "backup_double1");
            int backupDouble2Index = CursorUtil.a(cursor, "backup_double2");
            int backupText1Index = CursorUtil.a(cursor, "backup_text1");
            int backupText2Index = CursorUtil.a(cursor, "backup_text2");
            int backupText3Index = CursorUtil.a(cursor, "backup_text3");
            int backupLong1Index = CursorUtil.a(cursor, "backup_long1");
            int backupLong2Index = CursorUtil.a(cursor, "backup_long2");
            int backupLong3Index = CursorUtil.a(cursor, "backup_long3");
            ProgressEntity progressEntity = null;
            if (cursor.moveToFirst()) {
                progressEntity = new ProgressEntity(cursor.getLong(workoutIdIndex), cursor.getInt(dayIndex), cursor.getInt(finishedIndex), cursor.getInt(curActionIndexIndex), cursor.getInt(totalActionCountIndex), cursor.getLong(updateTimeIndex), cursor.getInt(backupInt1Index), cursor.getInt(backupInt2Index), cursor.getDouble(backupDouble1Index), cursor.getDouble(backupDouble2Index), cursor.isNull(backupText1Index) ? null : cursor.getString(backupText1Index), cursor.isNull(backupText2Index) ? null : cursor.getString(backupText2Index), cursor.isNull(backupText3Index) ? null : cursor.getString(backupText3Index), cursor.getLong(backupLong1Index), cursor.getLong(backupLong2Index), cursor.getLong(backupLong3Index));
            }
            return progressEntity;
        } finally {
            cursor.close();
            query.d();
        }
    }
}
