/*
 * Reads and writes rows of the Workout table through one RoomDatabase handle. Writes go through
 * two adapters built once in the constructor. insert and insertAll use the insert adapter, and
 * update uses the update adapter; each wraps its call in a transaction after checking it is off
 * the main thread. Most reads acquire a pooled RoomSQLiteQuery, bind any arguments and run it with
 * DBUtil.query. They map every column of each row into a Workout through its 31-argument
 * constructor, then close the cursor and release the statement in a finally block. observeWorkouts
 * hands back a Flowable and getCursor a raw cursor, and neither maps rows in this class.
 */
package app.db.workout;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import action.ActionMappingStore;

import roomutil.CursorUtil;
import roomutil.DBUtil;

import app.flow.Flowable;
import app.workout2.Workout;

/**
 * Implements WorkoutDao, with every method working through the one database handle given to the
 * constructor, so all reads and writes here share that handle's threading checks and transaction
 * state.
 */
public final class WorkoutDaoImpl implements WorkoutDao {
    /**
     * Database handle used for the main-thread checks, the transactions and every query; the two
     * adapters below are given this same instance, so the statements they run target the database
     * whose transaction the write methods open.
     */
    public final RoomDatabase __db;
    /**
     * Writes whole Workout rows with INSERT OR REPLACE; shared by insert and insertAll.
     */
    public final WorkoutInsertAdapter __insertAdapterOfWorkout;
    /**
     * Overwrites a stored Workout row, matched on endTime, with UPDATE OR ABORT; used only by
     * update.
     */
    public final WorkoutUpdateAdapter __updateAdapterOfWorkout;

    /**
     * Both adapters are created here once and reused by every later write call, rather than being
     * rebuilt per insert or update.
     */
    public WorkoutDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertAdapterOfWorkout = new WorkoutInsertAdapter(__db);
        this.__updateAdapterOfWorkout = new WorkoutUpdateAdapter(__db);
    }

    @Override
    public void insert(final Workout workout) {
        // Room throws here when called on the main thread unless the database was built to allow
        // main-thread queries, so callers must run inserts on a background thread.
        this.__db.assertNotMainThread();
        // Opening a transaction makes the adapter's write commit or roll back as one unit, and
        // nests inside any transaction the caller already holds.
        this.__db.beginTransaction();
        try {
            this.__insertAdapterOfWorkout.insert(workout);
            // Reached only if the adapter returned normally; when it throws, this marking is
            // skipped, so endTransaction rolls the write back instead of committing it.
            this.__db.setTransactionSuccessful();
        } finally {
            // Runs on both success and failure so every beginTransaction is matched; without it
            // the database would be left inside an open transaction and later work would block or
            // be lost.
            this.__db.endTransaction();
        }
    }

    @Override
    public void insertAll(final List<Workout> workouts) {
        // Same main-thread rule as insert: a call from the main thread fails before any
        // transaction is opened.
        this.__db.assertNotMainThread();
        // One transaction covers the whole list, so a list of 50 workouts is committed once rather
        // than 50 times, and a failure partway leaves none of them stored.
        this.__db.beginTransaction();
        try {
            // Because the statement is INSERT OR REPLACE, a later entry that collides on a unique
            // key with an earlier entry or an existing row replaces it rather than failing the
            // batch; an empty list writes nothing and still commits.
            this.__insertAdapterOfWorkout.insertAll(workouts);
            // Marks the batch for commit only after every element was written; an exception from
            // the adapter skips this and the batch is rolled back.
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void update(final Workout workout) {
        // Updates also require a background thread; Room throws here on the main thread.
        this.__db.assertNotMainThread();
        // The transaction lets an aborted UPDATE OR ABORT leave the table unchanged and keeps the
        // update atomic with respect to readers.
        this.__db.beginTransaction();
        try {
            // The row is found by the Workout's endTime, so a Workout whose endTime matches no
            // stored row changes nothing and raises no error; other columns such as workoutId are
            // simply overwritten.
            this.__updateAdapterOfWorkout.update(workout);
            this.__db.setTransactionSuccessful();
        } finally {
            // Always closes the transaction; if update threw, the missing success mark makes this
            // a rollback.
            this.__db.endTransaction();
        }
    }

    @Override
    public Flowable observeWorkouts() {
        // Only rows with isDeleted = 0 are observed, which matches the 0 the adapters store for
        // false; the SQL has no ORDER BY, so the order of rows is not fixed by this query.
        final String _sql = "SELECT * FROM Workout WHERE isDeleted = 0";
        // The statement here is built with k6.s_2.c taking 0 and the SQL, not with
        // RoomSQLiteQuery.acquire as in the other reads, and it is not released in this method; it
        // lives as long as the WorkoutQuery that holds it.
        final k6.s_2 _statement = k6.s_2.c(0, _sql);
        // No cursor is opened and assertNotMainThread is not called in this method; __db is cast
        // to k6.q_2, which throws ClassCastException if the handle passed to the constructor is
        // not one, and the table array names only Workout.
        return ActionMappingStore.createFlow((k6.q_2) __db, new String[]{"Workout"}, new WorkoutQuery(this, _statement));
    }

    @Override
    public ArrayList<Workout> getAllWorkouts() {
        // Returns every row, soft-deleted ones included, with the largest endTime first; each
        // Workout carries its isDeleted flag so callers can still tell deleted rows apart.
        final String _sql = "SELECT * FROM Workout ORDER BY endTime DESC";
        // Takes a zero-argument statement from Room's shared pool; it must be handed back through
        // release once the cursor is done, which the finally block does.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The thread check comes before the query so a main-thread call fails before any cursor is
        // opened.
        this.__db.assertNotMainThread();
        // No transaction is opened for this single SELECT; DBUtil.query runs it against __db and
        // returns the cursor that the try block reads and the finally block closes.
        final Cursor _cursor = DBUtil.query(this.__db, _statement);
        try {
            // Column positions are resolved by name once, before the loop, so each row is read by
            // index and the mapping does not depend on the order of columns in the table.
            final int _cursorIndexOfWorkoutId = CursorUtil.getColumnIndexOrThrow(_cursor, "workoutId");
            final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
            final int _cursorIndexOfVariant = CursorUtil.getColumnIndexOrThrow(_cursor, "variant");
            final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
            final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfExerciseTime = CursorUtil.getColumnIndexOrThrow(_cursor, "exerciseTime");
            final int _cursorIndexOfRestTime = CursorUtil.getColumnIndexOrThrow(_cursor, "restTime");
            final int _cursorIndexOfCurActionIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "curActionIndex");
            final int _cursorIndexOfTotalActionCount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalActionCount");
            final int _cursorIndexOfCalories = CursorUtil.getColumnIndexOrThrow(_cursor, "calories");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
            final int _cursorIndexOfDistanceUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "distance_unit");
            final int _cursorIndexOfElevationGained = CursorUtil.getColumnIndexOrThrow(_cursor, "elevation_gained");
            final int _cursorIndexOfElevationGainedUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "elevation_gained_unit");
            final int _cursorIndexOfCaloriesInputType = CursorUtil.getColumnIndexOrThrow(_cursor, "calories_input_type");
            final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
            final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
            final int _cursorIndexOfBackupText1 = CursorUtil.getColumnIndexOrThrow(_cursor, "backup_text1");
            final int _cursorIndexOfBackupText2 = CursorUtil.getColumnIndexOrThrow(_cursor, "backup_text2");
            final int _cursorIndexOfBackupText3 = CursorUtil.getColumnIndexOrThrow(_cursor, "backup_text3");
            final int _cursorIndexOfBackupText4 = CursorUtil.getColumnIndexOrThrow(_cursor, "backup_text4");
            final int _cursorIndexOfBackupText5 = CursorUtil.getColumnIndexOrThrow(_cursor, "backup_text5");
            final int _cursorIndexOfBackupLong1 = CursorUtil.getColumnIndexOrThrow(_cursor, "backup_long1");
            final int _cursorIndexOfBackupLong2 = CursorUtil.getColumnIndexOrThrow(_cursor, "backup_long2");
            final int _cursorIndexOfBackupLong3 = CursorUtil.getColumnIndexOrThrow(_cursor, "backup_long3");
            final int _cursorIndexOfBackupLong4 = CursorUtil.getColumnIndexOrThrow(_cursor, "backup_long4");
            final int _cursorIndexOfBackupLong5 = CursorUtil.getColumnIndexOrThrow(_cursor, "backup_long5");
            final int _cursorIndexOfBackupDouble1 = CursorUtil.getColumnIndexOrThrow(_cursor, "backup_double1");
            final int _cursorIndexOfBackupDouble2 = CursorUtil.getColumnIndexOrThrow(_cursor, "backup_double2");
            // Presized to the cursor's row count; when the query matches nothing the loop never
            // runs and an empty list, not null, is returned.
            final ArrayList<Workout> _result = new ArrayList<Workout>(_cursor.getCount());
            // A fresh cursor sits before the first row, so the first moveToNext lands on row one
            // and the loop stops after the last row.
            while (_cursor.moveToNext()) {
                final Workout _item;
                final long _tmpWorkoutId;
                _tmpWorkoutId = _cursor.getLong(_cursorIndexOfWorkoutId);
                final int _tmpDay;
                _tmpDay = _cursor.getInt(_cursorIndexOfDay);
                final int _tmpVariant;
                _tmpVariant = _cursor.getInt(_cursorIndexOfVariant);
                final long _tmpStartTime;
                _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
                final long _tmpEndTime;
                _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
                final long _tmpDate;
                _tmpDate = _cursor.getLong(_cursorIndexOfDate);
                final int _tmpExerciseTime;
                _tmpExerciseTime = _cursor.getInt(_cursorIndexOfExerciseTime);
                final int _tmpRestTime;
                _tmpRestTime = _cursor.getInt(_cursorIndexOfRestTime);
                final int _tmpCurActionIndex;
                _tmpCurActionIndex = _cursor.getInt(_cursorIndexOfCurActionIndex);
                final int _tmpTotalActionCount;
                _tmpTotalActionCount = _cursor.getInt(_cursorIndexOfTotalActionCount);
                final double _tmpCalories;
                // calories, distance, elevation_gained and the backup_double columns are read as
                // doubles; the unit and type columns are read as ints.
                _tmpCalories = _cursor.getDouble(_cursorIndexOfCalories);
                final String _tmpName;
                // name is checked with isNull so a SQL NULL stays a Java null in the Workout; the
                // numeric columns have no such check and are read straight into primitives.
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final double _tmpDistance;
                _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
                final int _tmpDistanceUnit;
                _tmpDistanceUnit = _cursor.getInt(_cursorIndexOfDistanceUnit);
                final double _tmpElevationGained;
                _tmpElevationGained = _cursor.getDouble(_cursorIndexOfElevationGained);
                final int _tmpElevationGainedUnit;
                _tmpElevationGainedUnit = _cursor.getInt(_cursorIndexOfElevationGainedUnit);
                final int _tmpCaloriesInputType;
                _tmpCaloriesInputType = _cursor.getInt(_cursorIndexOfCaloriesInputType);
                final long _tmpUpdateTime;
                _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
                final boolean _tmpIsDeleted;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
                // isDeleted is stored as an integer and any nonzero value counts as true: 1 or 2
                // give true, 0 gives false.
                _tmpIsDeleted = _tmp != 0;
                final String _tmpBackupText1;
                // The five backup_text columns follow the same NULL-to-null rule as name, while
                // the backup_long and backup_double columns below are read as primitives without a
                // null check.
                if (_cursor.isNull(_cursorIndexOfBackupText1)) {
                    _tmpBackupText1 = null;
                } else {
                    _tmpBackupText1 = _cursor.getString(_cursorIndexOfBackupText1);
                }
                final String _tmpBackupText2;
                if (_cursor.isNull(_cursorIndexOfBackupText2)) {
                    _tmpBackupText2 = null;
                } else {
                    _tmpBackupText2 = _cursor.getString(_cursorIndexOfBackupText2);
                }
                final String _tmpBackupText3;
                if (_cursor.isNull(_cursorIndexOfBackupText3)) {
                    _tmpBackupText3 = null;
                } else {
                    _tmpBackupText3 = _cursor.getString(_cursorIndexOfBackupText3);
                }
                final String _tmpBackupText4;
                if (_cursor.isNull(_cursorIndexOfBackupText4)) {
                    _tmpBackupText4 = null;
                } else {
                    _tmpBackupText4 = _cursor.getString(_cursorIndexOfBackupText4);
                }
                final String _tmpBackupText5;
                if (_cursor.isNull(_cursorIndexOfBackupText5)) {
                    _tmpBackupText5 = null;
                } else {
                    _tmpBackupText5 = _cursor.getString(_cursorIndexOfBackupText5);
                }
                final long _tmpBackupLong1;
                _tmpBackupLong1 = _cursor.getLong(_cursorIndexOfBackupLong1);
                final long _tmpBackupLong2;
                _tmpBackupLong2 = _cursor.getLong(_cursorIndexOfBackupLong2);
                final long _tmpBackupLong3;
                _tmpBackupLong3 = _cursor.getLong(_cursorIndexOfBackupLong3);
                final long _tmpBackupLong4;
                _tmpBackupLong4 = _cursor.getLong(_cursorIndexOfBackupLong4);
                final long _tmpBackupLong5;
                _tmpBackupLong5 = _cursor.getLong(_cursorIndexOfBackupLong5);
                final double _tmpBackupDouble1;
                _tmpBackupDouble1 = _cursor.getDouble(_cursorIndexOfBackupDouble1);
                final double _tmpBackupDouble2;
                _tmpBackupDouble2 = _cursor.getDouble(_cursorIndexOfBackupDouble2);
                // The Workout constructor is positional: these 31 values must stay in the order of
                // its parameters, which is also the column order both adapters bind; swapping two
                // values of the same type would still compile but mix up fields.
                _item = new Workout(_tmpWorkoutId,_tmpDay,_tmpVariant,_tmpStartTime,_tmpEndTime,_tmpDate,_tmpExerciseTime,_tmpRestTime,_tmpCurActionIndex,_tmpTotalActionCount,_tmpCalories,_tmpName,_tmpDistance,_tmpDistanceUnit,_tmpElevationGained,_tmpElevationGainedUnit,_tmpCaloriesInputType,_tmpUpdateTime,_tmpIsDeleted,_tmpBackupText1,_tmpBackupText2,_tmpBackupText3,_tmpBackupText4,_tmpBackupText5,_tmpBackupLong1,_tmpBackupLong2,_tmpBackupLong3,_tmpBackupLong4,_tmpBackupLong5,_tmpBackupDouble1,_tmpBackupDouble2);
                _result.add(_item);
            }
            // Returning inside try still runs the finally block, so the cursor is closed and the
            // statement released before the caller gets the list.
            return _result;
        } finally {
            // Closed on every path, including an exception while mapping a row, and before the
            // statement is released.
            _cursor.close();
            // Hands the statement back to Room's pool; it must not be used after this call.
            _statement.release();
        }
    }

    @Override
    public Workout getWorkoutById(final long endTime) {
        // Matches on endTime, and the argument is bound as that value; with no ORDER BY, if
        // several rows share one endTime only the first row SQLite returns is mapped.
        final String _sql = "SELECT * FROM Workout WHERE endTime=?";
        // One placeholder, so the pooled statement is acquired with an argument count of 1.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // SQLite binding positions start at 1, so the single placeholder is index 1.
        _statement.bindLong(_argIndex, endTime);
        // As with the other reads, the main-thread check follows binding but comes before the
        // query runs.
        this.__db.assertNotMainThread();
        final Cursor _cursor = DBUtil.query(this.__db, _statement);
        try {
            final int _cursorIndexOfWorkoutId = CursorUtil.getColumnIndexOrThrow(_cursor, "workoutId");
            final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
            final int _cursorIndexOfVariant = CursorUtil.getColumnIndexOrThrow(_cursor, "variant");
            final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
            final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfExerciseTime = CursorUtil.getColumnIndexOrThrow(_cursor, "exerciseTime");
            final int _cursorIndexOfRestTime = CursorUtil.getColumnIndexOrThrow(_cursor, "restTime");
            final int _cursorIndexOfCurActionIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "curActionIndex");
            final int _cursorIndexOfTotalActionCount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalActionCount");
            final int _cursorIndexOfCalories = CursorUtil.getColumnIndexOrThrow(_cursor, "calories");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
            final int _cursorIndexOfDistanceUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "distance_unit");
            final int _cursorIndexOfElevationGained = CursorUtil.getColumnIndexOrThrow(_cursor, "elevation_gained");
            final int _cursorIndexOfElevationGainedUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "elevation_gained_unit");
            final int _cursorIndexOfCaloriesInputType = CursorUtil.getColumnIndexOrThrow(_cursor, "calories_input_type");
            final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
            final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
            final int _cursorIndexOfBackupText1 = CursorUtil.getColumnIndexOrThrow(_cursor, "backup_text1");
            final int _cursorIndexOfBackupText2 = CursorUtil.getColumnIndexOrThrow(_cursor, "backup_text2");
            final int _cursorIndexOfBackupText3 = CursorUtil.getColumnIndexOrThrow(_cursor, "backup_text3");
            final int _cursorIndexOfBackupText4 = CursorUtil.getColumnIndexOrThrow(_cursor, "backup_text4");
            final int _cursorIndexOfBackupText5 = CursorUtil.getColumnIndexOrThrow(_cursor, "backup_text5");
            final int _cursorIndexOfBackupLong1 = CursorUtil.getColumnIndexOrThrow(_cursor, "backup_long1");
            final int _cursorIndexOfBackupLong2 = CursorUtil.getColumnIndexOrThrow(_cursor, "backup_long2");
            final int _cursorIndexOfBackupLong3 = CursorUtil.getColumnIndexOrThrow(_cursor, "backup_long3");
            final int _cursorIndexOfBackupLong4 = CursorUtil.getColumnIndexOrThrow(_cursor, "backup_long4");
            final int _cursorIndexOfBackupLong5 = CursorUtil.getColumnIndexOrThrow(_cursor, "backup_long5");
            final int _cursorIndexOfBackupDouble1 = CursorUtil.getColumnIndexOrThrow(_cursor, "backup_double1");
            final int _cursorIndexOfBackupDouble2 = CursorUtil.getColumnIndexOrThrow(_cursor, "backup_double2");
            final Workout _result;
            // moveToFirst is false only when no row matched, and that is the single path that
            // makes this method return null.
            if (_cursor.moveToFirst()) {
                final long _tmpWorkoutId;
                _tmpWorkoutId = _cursor.getLong(_cursorIndexOfWorkoutId);
                final int _tmpDay;
                _tmpDay = _cursor.getInt(_cursorIndexOfDay);
                final int _tmpVariant;
                _tmpVariant = _cursor.getInt(_cursorIndexOfVariant);
                final long _tmpStartTime;
                _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
                final long _tmpEndTime;
                _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
                final long _tmpDate;
                _tmpDate = _cursor.getLong(_cursorIndexOfDate);
                final int _tmpExerciseTime;
                _tmpExerciseTime = _cursor.getInt(_cursorIndexOfExerciseTime);
                final int _tmpRestTime;
                _tmpRestTime = _cursor.getInt(_cursorIndexOfRestTime);
                final int _tmpCurActionIndex;
                _tmpCurActionIndex = _cursor.getInt(_cursorIndexOfCurActionIndex);
                final int _tmpTotalActionCount;
                _tmpTotalActionCount = _cursor.getInt(_cursorIndexOfTotalActionCount);
                final double _tmpCalories;
                _tmpCalories = _cursor.getDouble(_cursorIndexOfCalories);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final double _tmpDistance;
                _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
                final int _tmpDistanceUnit;
                _tmpDistanceUnit = _cursor.getInt(_cursorIndexOfDistanceUnit);
                final double _tmpElevationGained;
                _tmpElevationGained = _cursor.getDouble(_cursorIndexOfElevationGained);
                final int _tmpElevationGainedUnit;
                _tmpElevationGainedUnit = _cursor.getInt(_cursorIndexOfElevationGainedUnit);
                final int _tmpCaloriesInputType;
                _tmpCaloriesInputType = _cursor.getInt(_cursorIndexOfCaloriesInputType);
                final long _tmpUpdateTime;
                _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
                final boolean _tmpIsDeleted;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
                _tmpIsDeleted = _tmp != 0;
                final String _tmpBackupText1;
                if (_cursor.isNull(_cursorIndexOfBackupText1)) {
                    _tmpBackupText1 = null;
                } else {
                    _tmpBackupText1 = _cursor.getString(_cursorIndexOfBackupText1);
                }
                final String _tmpBackupText2;
                if (_cursor.isNull(_cursorIndexOfBackupText2)) {
                    _tmpBackupText2 = null;
                } else {
                    _tmpBackupText2 = _cursor.getString(_cursorIndexOfBackupText2);
                }
                final String _tmpBackupText3;
                if (_cursor.isNull(_cursorIndexOfBackupText3)) {
                    _tmpBackupText3 = null;
                } else {
                    _tmpBackupText3 = _cursor.getString(_cursorIndexOfBackupText3);
                }
                final String _tmpBackupText4;
                if (_cursor.isNull(_cursorIndexOfBackupText4)) {
                    _tmpBackupText4 = null;
                } else {
                    _tmpBackupText4 = _cursor.getString(_cursorIndexOfBackupText4);
                }
                final String _tmpBackupText5;
                if (_cursor.isNull(_cursorIndexOfBackupText5)) {
                    _tmpBackupText5 = null;
                } else {
                    _tmpBackupText5 = _cursor.getString(_cursorIndexOfBackupText5);
                }
                final long _tmpBackupLong1;
                _tmpBackupLong1 = _cursor.getLong(_cursorIndexOfBackupLong1);
                final long _tmpBackupLong2;
                _tmpBackupLong2 = _cursor.getLong(_cursorIndexOfBackupLong2);
                final long _tmpBackupLong3;
                _tmpBackupLong3 = _cursor.getLong(_cursorIndexOfBackupLong3);
                final long _tmpBackupLong4;
                _tmpBackupLong4 = _cursor.getLong(_cursorIndexOfBackupLong4);
                final long _tmpBackupLong5;
                _tmpBackupLong5 = _cursor.getLong(_cursorIndexOfBackupLong5);
                final double _tmpBackupDouble1;
                _tmpBackupDouble1 = _cursor.getDouble(_cursorIndexOfBackupDouble1);
                final double _tmpBackupDouble2;
                _tmpBackupDouble2 = _cursor.getDouble(_cursorIndexOfBackupDouble2);
                // Only the first row is mapped; any further rows in the cursor are never read.
                _result = new Workout(_tmpWorkoutId,_tmpDay,_tmpVariant,_tmpStartTime,_tmpEndTime,_tmpDate,_tmpExerciseTime,_tmpRestTime,_tmpCurActionIndex,_tmpTotalActionCount,_tmpCalories,_tmpName,_tmpDistance,_tmpDistanceUnit,_tmpElevationGained,_tmpElevationGainedUnit,_tmpCaloriesInputType,_tmpUpdateTime,_tmpIsDeleted,_tmpBackupText1,_tmpBackupText2,_tmpBackupText3,_tmpBackupText4,_tmpBackupText5,_tmpBackupLong1,_tmpBackupLong2,_tmpBackupLong3,_tmpBackupLong4,_tmpBackupLong5,_tmpBackupDouble1,_tmpBackupDouble2);
            } else {
                // A missing endTime is reported as null rather than by an exception, so callers
                // must check the result.
                _result = null;
            }
            return _result;
        } finally {
            // Closed on both the found and not-found paths, then the statement goes back to the
            // pool.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public Workout getWorkoutByDate(final long workoutId) {
        // Picks the newest live row for one workoutId by date. For workoutId 5 with live rows
        // dated 100 and 300 and a deleted row dated 500, the deleted row is filtered out first and
        // the row dated 300 is returned.
        final String _sql = "SELECT * FROM Workout WHERE isDeleted=0 AND workoutId=? ORDER BY date DESC LIMIT 1";
        // Pooled statement with one placeholder for the workoutId.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The bound value is compared with workoutId, whatever the method name says; nothing here
        // filters on a date argument.
        _statement.bindLong(_argIndex, workoutId);
        this.__db.assertNotMainThread();
        // LIMIT 1 means the cursor holds at most one row, so no loop is needed.
        final Cursor _cursor = DBUtil.query(this.__db, _statement);
        try {
            final int _cursorIndexOfWorkoutId = CursorUtil.getColumnIndexOrThrow(_cursor, "workoutId");
            final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
            final int _cursorIndexOfVariant = CursorUtil.getColumnIndexOrThrow(_cursor, "variant");
            final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
            final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfExerciseTime = CursorUtil.getColumnIndexOrThrow(_cursor, "exerciseTime");
            final int _cursorIndexOfRestTime = CursorUtil.getColumnIndexOrThrow(_cursor, "restTime");
            final int _cursorIndexOfCurActionIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "curActionIndex");
            final int _cursorIndexOfTotalActionCount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalActionCount");
            final int _cursorIndexOfCalories = CursorUtil.getColumnIndexOrThrow(_cursor, "calories");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
            final int _cursorIndexOfDistanceUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "distance_unit");
            final int _cursorIndexOfElevationGained = CursorUtil.getColumnIndexOrThrow(_cursor, "elevation_gained");
            final int _cursorIndexOfElevationGainedUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "elevation_gained_unit");
            final int _cursorIndexOfCaloriesInputType = CursorUtil.getColumnIndexOrThrow(_cursor, "calories_input_type");
            final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
            final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
            final int _cursorIndexOfBackupText1 = CursorUtil.getColumnIndexOrThrow(_cursor, "backup_text1");
            final int _cursorIndexOfBackupText2 = CursorUtil.getColumnIndexOrThrow(_cursor, "backup_text2");
            final int _cursorIndexOfBackupText3 = CursorUtil.getColumnIndexOrThrow(_cursor, "backup_text3");
            final int _cursorIndexOfBackupText4 = CursorUtil.getColumnIndexOrThrow(_cursor, "backup_text4");
            final int _cursorIndexOfBackupText5 = CursorUtil.getColumnIndexOrThrow(_cursor, "backup_text5");
            final int _cursorIndexOfBackupLong1 = CursorUtil.getColumnIndexOrThrow(_cursor, "backup_long1");
            final int _cursorIndexOfBackupLong2 = CursorUtil.getColumnIndexOrThrow(_cursor, "backup_long2");
            final int _cursorIndexOfBackupLong3 = CursorUtil.getColumnIndexOrThrow(_cursor, "backup_long3");
            final int _cursorIndexOfBackupLong4 = CursorUtil.getColumnIndexOrThrow(_cursor, "backup_long4");
            final int _cursorIndexOfBackupLong5 = CursorUtil.getColumnIndexOrThrow(_cursor, "backup_long5");
            final int _cursorIndexOfBackupDouble1 = CursorUtil.getColumnIndexOrThrow(_cursor, "backup_double1");
            final int _cursorIndexOfBackupDouble2 = CursorUtil.getColumnIndexOrThrow(_cursor, "backup_double2");
            final Workout _result;
            // An id with no rows, or with every row soft-deleted, leaves the cursor empty and
            // yields null.
            if (_cursor.moveToFirst()) {
                final long _tmpWorkoutId;
                _tmpWorkoutId = _cursor.getLong(_cursorIndexOfWorkoutId);
                final int _tmpDay;
                _tmpDay = _cursor.getInt(_cursorIndexOfDay);
                final int _tmpVariant;
                _tmpVariant = _cursor.getInt(_cursorIndexOfVariant);
                final long _tmpStartTime;
                _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
                final long _tmpEndTime;
                _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
                final long _tmpDate;
                _tmpDate = _cursor.getLong(_cursorIndexOfDate);
                final int _tmpExerciseTime;
                _tmpExerciseTime = _cursor.getInt(_cursorIndexOfExerciseTime);
                final int _tmpRestTime;
                _tmpRestTime = _cursor.getInt(_cursorIndexOfRestTime);
                final int _tmpCurActionIndex;
                _tmpCurActionIndex = _cursor.getInt(_cursorIndexOfCurActionIndex);
                final int _tmpTotalActionCount;
                _tmpTotalActionCount = _cursor.getInt(_cursorIndexOfTotalActionCount);
                final double _tmpCalories;
                _tmpCalories = _cursor.getDouble(_cursorIndexOfCalories);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final double _tmpDistance;
                _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
                final int _tmpDistanceUnit;
                _tmpDistanceUnit = _cursor.getInt(_cursorIndexOfDistanceUnit);
                final double _tmpElevationGained;
                _tmpElevationGained = _cursor.getDouble(_cursorIndexOfElevationGained);
                final int _tmpElevationGainedUnit;
                _tmpElevationGainedUnit = _cursor.getInt(_cursorIndexOfElevationGainedUnit);
                final int _tmpCaloriesInputType;
                _tmpCaloriesInputType = _cursor.getInt(_cursorIndexOfCaloriesInputType);
                final long _tmpUpdateTime;
                _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
                final boolean _tmpIsDeleted;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
                // The SQL already demands isDeleted=0, so this flag is false for any row returned
                // here.
                _tmpIsDeleted = _tmp != 0;
                final String _tmpBackupText1;
                if (_cursor.isNull(_cursorIndexOfBackupText1)) {
                    _tmpBackupText1 = null;
                } else {
                    _tmpBackupText1 = _cursor.getString(_cursorIndexOfBackupText1);
                }
                final String _tmpBackupText2;
                if (_cursor.isNull(_cursorIndexOfBackupText2)) {
                    _tmpBackupText2 = null;
                } else {
                    _tmpBackupText2 = _cursor.getString(_cursorIndexOfBackupText2);
                }
                final String _tmpBackupText3;
                if (_cursor.isNull(_cursorIndexOfBackupText3)) {
                    _tmpBackupText3 = null;
                } else {
                    _tmpBackupText3 = _cursor.getString(_cursorIndexOfBackupText3);
                }
                final String _tmpBackupText4;
                if (_cursor.isNull(_cursorIndexOfBackupText4)) {
                    _tmpBackupText4 = null;
                } else {
                    _tmpBackupText4 = _cursor.getString(_cursorIndexOfBackupText4);
                }
                final String _tmpBackupText5;
                if (_cursor.isNull(_cursorIndexOfBackupText5)) {
                    _tmpBackupText5 = null;
                } else {
                    _tmpBackupText5 = _cursor.getString(_cursorIndexOfBackupText5);
                }
                final long _tmpBackupLong1;
                _tmpBackupLong1 = _cursor.getLong(_cursorIndexOfBackupLong1);
                final long _tmpBackupLong2;
                _tmpBackupLong2 = _cursor.getLong(_cursorIndexOfBackupLong2);
                final long _tmpBackupLong3;
                _tmpBackupLong3 = _cursor.getLong(_cursorIndexOfBackupLong3);
                final long _tmpBackupLong4;
                _tmpBackupLong4 = _cursor.getLong(_cursorIndexOfBackupLong4);
                final long _tmpBackupLong5;
                _tmpBackupLong5 = _cursor.getLong(_cursorIndexOfBackupLong5);
                final double _tmpBackupDouble1;
                _tmpBackupDouble1 = _cursor.getDouble(_cursorIndexOfBackupDouble1);
                final double _tmpBackupDouble2;
                _tmpBackupDouble2 = _cursor.getDouble(_cursorIndexOfBackupDouble2);
                // Built from the single row kept by LIMIT 1 after the date ordering.
                _result = new Workout(_tmpWorkoutId,_tmpDay,_tmpVariant,_tmpStartTime,_tmpEndTime,_tmpDate,_tmpExerciseTime,_tmpRestTime,_tmpCurActionIndex,_tmpTotalActionCount,_tmpCalories,_tmpName,_tmpDistance,_tmpDistanceUnit,_tmpElevationGained,_tmpElevationGainedUnit,_tmpCaloriesInputType,_tmpUpdateTime,_tmpIsDeleted,_tmpBackupText1,_tmpBackupText2,_tmpBackupText3,_tmpBackupText4,_tmpBackupText5,_tmpBackupLong1,_tmpBackupLong2,_tmpBackupLong3,_tmpBackupLong4,_tmpBackupLong5,_tmpBackupDouble1,_tmpBackupDouble2);
            } else {
                _result = null;
            }
            // null from the empty branch or the mapped row, returned after finally has closed the
            // cursor.
            return _result;
        } finally {
            // Released on both paths so the pooled statement is never leaked.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public Workout getEarliestWorkout() {
        // Oldest live row by date: ORDER BY date ASC with LIMIT 1 keeps the smallest date; when
        // two live rows share that date, which one comes back is not fixed by the query.
        final String _sql = "SELECT * FROM Workout WHERE isDeleted = 0 ORDER BY date ASC LIMIT 1";
        // No placeholders, so the statement is acquired with an argument count of 0 and nothing is
        // bound.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.__db.assertNotMainThread();
        final Cursor _cursor = DBUtil.query(this.__db, _statement);
        try {
            final int _cursorIndexOfWorkoutId = CursorUtil.getColumnIndexOrThrow(_cursor, "workoutId");
            final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
            final int _cursorIndexOfVariant = CursorUtil.getColumnIndexOrThrow(_cursor, "variant");
            final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
            final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfExerciseTime = CursorUtil.getColumnIndexOrThrow(_cursor, "exerciseTime");
            final int _cursorIndexOfRestTime = CursorUtil.getColumnIndexOrThrow(_cursor, "restTime");
            final int _cursorIndexOfCurActionIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "curActionIndex");
            final int _cursorIndexOfTotalActionCount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalActionCount");
            final int _cursorIndexOfCalories = CursorUtil.getColumnIndexOrThrow(_cursor, "calories");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
            final int _cursorIndexOfDistanceUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "distance_unit");
            final int _cursorIndexOfElevationGained = CursorUtil.getColumnIndexOrThrow(_cursor, "elevation_gained");
            final int _cursorIndexOfElevationGainedUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "elevation_gained_unit");
            final int _cursorIndexOfCaloriesInputType = CursorUtil.getColumnIndexOrThrow(_cursor, "calories_input_type");
            final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
            final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
            final int _cursorIndexOfBackupText1 = CursorUtil.getColumnIndexOrThrow(_cursor, "backup_text1");
            final int _cursorIndexOfBackupText2 = CursorUtil.getColumnIndexOrThrow(_cursor, "backup_text2");
            final int _cursorIndexOfBackupText3 = CursorUtil.getColumnIndexOrThrow(_cursor, "backup_text3");
            final int _cursorIndexOfBackupText4 = CursorUtil.getColumnIndexOrThrow(_cursor, "backup_text4");
            final int _cursorIndexOfBackupText5 = CursorUtil.getColumnIndexOrThrow(_cursor, "backup_text5");
            final int _cursorIndexOfBackupLong1 = CursorUtil.getColumnIndexOrThrow(_cursor, "backup_long1");
            final int _cursorIndexOfBackupLong2 = CursorUtil.getColumnIndexOrThrow(_cursor, "backup_long2");
            final int _cursorIndexOfBackupLong3 = CursorUtil.getColumnIndexOrThrow(_cursor, "backup_long3");
            final int _cursorIndexOfBackupLong4 = CursorUtil.getColumnIndexOrThrow(_cursor, "backup_long4");
            final int _cursorIndexOfBackupLong5 = CursorUtil.getColumnIndexOrThrow(_cursor, "backup_long5");
            final int _cursorIndexOfBackupDouble1 = CursorUtil.getColumnIndexOrThrow(_cursor, "backup_double1");
            final int _cursorIndexOfBackupDouble2 = CursorUtil.getColumnIndexOrThrow(_cursor, "backup_double2");
            final Workout _result;
            // An empty table, or one where every row is soft-deleted, gives no row and a null
            // result.
            if (_cursor.moveToFirst()) {
                final long _tmpWorkoutId;
                _tmpWorkoutId = _cursor.getLong(_cursorIndexOfWorkoutId);
                final int _tmpDay;
                _tmpDay = _cursor.getInt(_cursorIndexOfDay);
                final int _tmpVariant;
                _tmpVariant = _cursor.getInt(_cursorIndexOfVariant);
                final long _tmpStartTime;
                _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
                final long _tmpEndTime;
                _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
                final long _tmpDate;
                _tmpDate = _cursor.getLong(_cursorIndexOfDate);
                final int _tmpExerciseTime;
                _tmpExerciseTime = _cursor.getInt(_cursorIndexOfExerciseTime);
                final int _tmpRestTime;
                _tmpRestTime = _cursor.getInt(_cursorIndexOfRestTime);
                final int _tmpCurActionIndex;
                _tmpCurActionIndex = _cursor.getInt(_cursorIndexOfCurActionIndex);
                final int _tmpTotalActionCount;
                _tmpTotalActionCount = _cursor.getInt(_cursorIndexOfTotalActionCount);
                final double _tmpCalories;
                _tmpCalories = _cursor.getDouble(_cursorIndexOfCalories);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final double _tmpDistance;
                _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
                final int _tmpDistanceUnit;
                _tmpDistanceUnit = _cursor.getInt(_cursorIndexOfDistanceUnit);
                final double _tmpElevationGained;
                _tmpElevationGained = _cursor.getDouble(_cursorIndexOfElevationGained);
                final int _tmpElevationGainedUnit;
                _tmpElevationGainedUnit = _cursor.getInt(_cursorIndexOfElevationGainedUnit);
                final int _tmpCaloriesInputType;
                _tmpCaloriesInputType = _cursor.getInt(_cursorIndexOfCaloriesInputType);
                final long _tmpUpdateTime;
                _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
                final boolean _tmpIsDeleted;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
                // Always false here, because the query already excludes rows whose isDeleted is
                // not 0.
                _tmpIsDeleted = _tmp != 0;
                final String _tmpBackupText1;
                if (_cursor.isNull(_cursorIndexOfBackupText1)) {
                    _tmpBackupText1 = null;
                } else {
                    _tmpBackupText1 = _cursor.getString(_cursorIndexOfBackupText1);
                }
                final String _tmpBackupText2;
                if (_cursor.isNull(_cursorIndexOfBackupText2)) {
                    _tmpBackupText2 = null;
                } else {
                    _tmpBackupText2 = _cursor.getString(_cursorIndexOfBackupText2);
                }
                final String _tmpBackupText3;
                if (_cursor.isNull(_cursorIndexOfBackupText3)) {
                    _tmpBackupText3 = null;
                } else {
                    _tmpBackupText3 = _cursor.getString(_cursorIndexOfBackupText3);
                }
                final String _tmpBackupText4;
                if (_cursor.isNull(_cursorIndexOfBackupText4)) {
                    _tmpBackupText4 = null;
                } else {
                    _tmpBackupText4 = _cursor.getString(_cursorIndexOfBackupText4);
                }
                final String _tmpBackupText5;
                if (_cursor.isNull(_cursorIndexOfBackupText5)) {
                    _tmpBackupText5 = null;
                } else {
                    _tmpBackupText5 = _cursor.getString(_cursorIndexOfBackupText5);
                }
                final long _tmpBackupLong1;
                _tmpBackupLong1 = _cursor.getLong(_cursorIndexOfBackupLong1);
                final long _tmpBackupLong2;
                _tmpBackupLong2 = _cursor.getLong(_cursorIndexOfBackupLong2);
                final long _tmpBackupLong3;
                _tmpBackupLong3 = _cursor.getLong(_cursorIndexOfBackupLong3);
                final long _tmpBackupLong4;
                _tmpBackupLong4 = _cursor.getLong(_cursorIndexOfBackupLong4);
                final long _tmpBackupLong5;
                _tmpBackupLong5 = _cursor.getLong(_cursorIndexOfBackupLong5);
                final double _tmpBackupDouble1;
                _tmpBackupDouble1 = _cursor.getDouble(_cursorIndexOfBackupDouble1);
                final double _tmpBackupDouble2;
                _tmpBackupDouble2 = _cursor.getDouble(_cursorIndexOfBackupDouble2);
                // Mapped from the single row allowed by LIMIT 1.
                _result = new Workout(_tmpWorkoutId,_tmpDay,_tmpVariant,_tmpStartTime,_tmpEndTime,_tmpDate,_tmpExerciseTime,_tmpRestTime,_tmpCurActionIndex,_tmpTotalActionCount,_tmpCalories,_tmpName,_tmpDistance,_tmpDistanceUnit,_tmpElevationGained,_tmpElevationGainedUnit,_tmpCaloriesInputType,_tmpUpdateTime,_tmpIsDeleted,_tmpBackupText1,_tmpBackupText2,_tmpBackupText3,_tmpBackupText4,_tmpBackupText5,_tmpBackupLong1,_tmpBackupLong2,_tmpBackupLong3,_tmpBackupLong4,_tmpBackupLong5,_tmpBackupDouble1,_tmpBackupDouble2);
            } else {
                _result = null;
            }
            // Callers get null for no live workouts, not an exception.
            return _result;
        } finally {
            // Same cleanup order as the other reads: cursor first, then the statement back to the
            // pool.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public ArrayList<Workout> getCompletedWorkouts() {
        // The subquery yields the newest updateTime of each workoutId group, and the IN test
        // checks against that whole set, so a row qualifies if its updateTime equals any group's
        // newest. E.g. rows (id -1, t 100), (-1, 200), (-2, 150) give {200, 150}, so t 100 is
        // dropped. isDeleted=0 and workoutId<0 filter afterwards, so a group whose newest row is
        // deleted contributes nothing.
        final String _sql = "SELECT * FROM Workout where updateTime in (select max(updateTime) from Workout group by workoutId) AND isDeleted=0 AND workoutId<0 ORDER BY updateTime DESC LIMIT 10";
        // No arguments are bound; every filter value is fixed in the SQL.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.__db.assertNotMainThread();
        // Runs after the main-thread check, like every mapping read in this class.
        final Cursor _cursor = DBUtil.query(this.__db, _statement);
        try {
            final int _cursorIndexOfWorkoutId = CursorUtil.getColumnIndexOrThrow(_cursor, "workoutId");
            final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
            final int _cursorIndexOfVariant = CursorUtil.getColumnIndexOrThrow(_cursor, "variant");
            final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
            final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfExerciseTime = CursorUtil.getColumnIndexOrThrow(_cursor, "exerciseTime");
            final int _cursorIndexOfRestTime = CursorUtil.getColumnIndexOrThrow(_cursor, "restTime");
            final int _cursorIndexOfCurActionIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "curActionIndex");
            final int _cursorIndexOfTotalActionCount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalActionCount");
            final int _cursorIndexOfCalories = CursorUtil.getColumnIndexOrThrow(_cursor, "calories");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
            final int _cursorIndexOfDistanceUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "distance_unit");
            final int _cursorIndexOfElevationGained = CursorUtil.getColumnIndexOrThrow(_cursor, "elevation_gained");
            final int _cursorIndexOfElevationGainedUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "elevation_gained_unit");
            final int _cursorIndexOfCaloriesInputType = CursorUtil.getColumnIndexOrThrow(_cursor, "calories_input_type");
            final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
            final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
            final int _cursorIndexOfBackupText1 = CursorUtil.getColumnIndexOrThrow(_cursor, "backup_text1");
            final int _cursorIndexOfBackupText2 = CursorUtil.getColumnIndexOrThrow(_cursor, "backup_text2");
            final int _cursorIndexOfBackupText3 = CursorUtil.getColumnIndexOrThrow(_cursor, "backup_text3");
            final int _cursorIndexOfBackupText4 = CursorUtil.getColumnIndexOrThrow(_cursor, "backup_text4");
            final int _cursorIndexOfBackupText5 = CursorUtil.getColumnIndexOrThrow(_cursor, "backup_text5");
            final int _cursorIndexOfBackupLong1 = CursorUtil.getColumnIndexOrThrow(_cursor, "backup_long1");
            final int _cursorIndexOfBackupLong2 = CursorUtil.getColumnIndexOrThrow(_cursor, "backup_long2");
            final int _cursorIndexOfBackupLong3 = CursorUtil.getColumnIndexOrThrow(_cursor, "backup_long3");
            final int _cursorIndexOfBackupLong4 = CursorUtil.getColumnIndexOrThrow(_cursor, "backup_long4");
            final int _cursorIndexOfBackupLong5 = CursorUtil.getColumnIndexOrThrow(_cursor, "backup_long5");
            final int _cursorIndexOfBackupDouble1 = CursorUtil.getColumnIndexOrThrow(_cursor, "backup_double1");
            final int _cursorIndexOfBackupDouble2 = CursorUtil.getColumnIndexOrThrow(_cursor, "backup_double2");
            // LIMIT 10 caps the list at ten entries, ordered by updateTime newest first; fewer or
            // none are possible, and none gives an empty list.
            final ArrayList<Workout> _result = new ArrayList<Workout>(_cursor.getCount());
            // Each pass maps one qualifying row; the subquery has already done the per-workoutId
            // selection, so no filtering happens in Java.
            while (_cursor.moveToNext()) {
                final Workout _item;
                final long _tmpWorkoutId;
                // Every row returned here has a negative workoutId because of the workoutId<0
                // filter.
                _tmpWorkoutId = _cursor.getLong(_cursorIndexOfWorkoutId);
                final int _tmpDay;
                _tmpDay = _cursor.getInt(_cursorIndexOfDay);
                final int _tmpVariant;
                _tmpVariant = _cursor.getInt(_cursorIndexOfVariant);
                final long _tmpStartTime;
                _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
                final long _tmpEndTime;
                _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
                final long _tmpDate;
                _tmpDate = _cursor.getLong(_cursorIndexOfDate);
                final int _tmpExerciseTime;
                _tmpExerciseTime = _cursor.getInt(_cursorIndexOfExerciseTime);
                final int _tmpRestTime;
                _tmpRestTime = _cursor.getInt(_cursorIndexOfRestTime);
                final int _tmpCurActionIndex;
                _tmpCurActionIndex = _cursor.getInt(_cursorIndexOfCurActionIndex);
                final int _tmpTotalActionCount;
                _tmpTotalActionCount = _cursor.getInt(_cursorIndexOfTotalActionCount);
                final double _tmpCalories;
                _tmpCalories = _cursor.getDouble(_cursorIndexOfCalories);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final double _tmpDistance;
                _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
                final int _tmpDistanceUnit;
                _tmpDistanceUnit = _cursor.getInt(_cursorIndexOfDistanceUnit);
                final double _tmpElevationGained;
                _tmpElevationGained = _cursor.getDouble(_cursorIndexOfElevationGained);
                final int _tmpElevationGainedUnit;
                _tmpElevationGainedUnit = _cursor.getInt(_cursorIndexOfElevationGainedUnit);
                final int _tmpCaloriesInputType;
                _tmpCaloriesInputType = _cursor.getInt(_cursorIndexOfCaloriesInputType);
                final long _tmpUpdateTime;
                _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
                final boolean _tmpIsDeleted;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
                // Always false for these rows, since the SQL keeps only isDeleted=0.
                _tmpIsDeleted = _tmp != 0;
                final String _tmpBackupText1;
                if (_cursor.isNull(_cursorIndexOfBackupText1)) {
                    _tmpBackupText1 = null;
                } else {
                    _tmpBackupText1 = _cursor.getString(_cursorIndexOfBackupText1);
                }
                final String _tmpBackupText2;
                if (_cursor.isNull(_cursorIndexOfBackupText2)) {
                    _tmpBackupText2 = null;
                } else {
                    _tmpBackupText2 = _cursor.getString(_cursorIndexOfBackupText2);
                }
                final String _tmpBackupText3;
                if (_cursor.isNull(_cursorIndexOfBackupText3)) {
                    _tmpBackupText3 = null;
                } else {
                    _tmpBackupText3 = _cursor.getString(_cursorIndexOfBackupText3);
                }
                final String _tmpBackupText4;
                if (_cursor.isNull(_cursorIndexOfBackupText4)) {
                    _tmpBackupText4 = null;
                } else {
                    _tmpBackupText4 = _cursor.getString(_cursorIndexOfBackupText4);
                }
                final String _tmpBackupText5;
                if (_cursor.isNull(_cursorIndexOfBackupText5)) {
                    _tmpBackupText5 = null;
                } else {
                    _tmpBackupText5 = _cursor.getString(_cursorIndexOfBackupText5);
                }
                final long _tmpBackupLong1;
                _tmpBackupLong1 = _cursor.getLong(_cursorIndexOfBackupLong1);
                final long _tmpBackupLong2;
                _tmpBackupLong2 = _cursor.getLong(_cursorIndexOfBackupLong2);
                final long _tmpBackupLong3;
                _tmpBackupLong3 = _cursor.getLong(_cursorIndexOfBackupLong3);
                final long _tmpBackupLong4;
                _tmpBackupLong4 = _cursor.getLong(_cursorIndexOfBackupLong4);
                final long _tmpBackupLong5;
                _tmpBackupLong5 = _cursor.getLong(_cursorIndexOfBackupLong5);
                final double _tmpBackupDouble1;
                _tmpBackupDouble1 = _cursor.getDouble(_cursorIndexOfBackupDouble1);
                final double _tmpBackupDouble2;
                _tmpBackupDouble2 = _cursor.getDouble(_cursorIndexOfBackupDouble2);
                // Same positional constructor as the other reads; the argument order must match
                // the Workout parameters exactly.
                _item = new Workout(_tmpWorkoutId,_tmpDay,_tmpVariant,_tmpStartTime,_tmpEndTime,_tmpDate,_tmpExerciseTime,_tmpRestTime,_tmpCurActionIndex,_tmpTotalActionCount,_tmpCalories,_tmpName,_tmpDistance,_tmpDistanceUnit,_tmpElevationGained,_tmpElevationGainedUnit,_tmpCaloriesInputType,_tmpUpdateTime,_tmpIsDeleted,_tmpBackupText1,_tmpBackupText2,_tmpBackupText3,_tmpBackupText4,_tmpBackupText5,_tmpBackupLong1,_tmpBackupLong2,_tmpBackupLong3,_tmpBackupLong4,_tmpBackupLong5,_tmpBackupDouble1,_tmpBackupDouble2);
                _result.add(_item);
            }
            // The list keeps the cursor's order, so the newest updateTime comes first.
            return _result;
        } finally {
            // Runs whether mapping finished or threw, so the cursor is never left open.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public Cursor getCursor() {
        // Only the date column of live rows is selected, newest first, so the cursor cannot be
        // read as full Workout rows.
        final String _sql = "SELECT date FROM Workout WHERE isDeleted = 0 ORDER BY date DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The open cursor is returned unmapped and unclosed, so the caller owns it and must close
        // it; this method makes no assertNotMainThread call and passes null as the second argument
        // to __db.query.
        return this.__db.query(_statement, null);
    }

    @Override
    public ArrayList<Workout> getWorkoutsBetween(final long startDate, final long endDate) {
        // Positive workoutIds are matched on endTime, negative ones on date, and workoutId 0 on
        // neither. BETWEEN includes both ends: for 100..200, a row with workoutId 3 and endTime
        // 200 qualifies, but one with workoutId -3 and date 250 does not, even if its endTime is
        // 150. If startDate is greater than endDate, nothing matches.
        final String _sql = "SELECT * FROM Workout WHERE ((endTime BETWEEN ? AND ? AND workoutId > 0) OR (date BETWEEN ? AND ? AND workoutId < 0)) AND isDeleted = 0 ORDER BY date DESC";
        // Four placeholders, because startDate and endDate each appear twice in the SQL.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
        int _argIndex = 1;
        // Bind order follows the placeholders from left to right: start and end for the endTime
        // test first.
        _statement.bindLong(_argIndex, startDate);
        _argIndex = 2;
        _statement.bindLong(_argIndex, endDate);
        _argIndex = 3;
        // Then the same start and end again for the date test; binding only two values would leave
        // these placeholders unbound.
        _statement.bindLong(_argIndex, startDate);
        _argIndex = 4;
        _statement.bindLong(_argIndex, endDate);
        // The thread check runs after all four values are bound and before the query executes.
        this.__db.assertNotMainThread();
        final Cursor _cursor = DBUtil.query(this.__db, _statement);
        try {
            final int _cursorIndexOfWorkoutId = CursorUtil.getColumnIndexOrThrow(_cursor, "workoutId");
            final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
            final int _cursorIndexOfVariant = CursorUtil.getColumnIndexOrThrow(_cursor, "variant");
            final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
            final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfExerciseTime = CursorUtil.getColumnIndexOrThrow(_cursor, "exerciseTime");
            final int _cursorIndexOfRestTime = CursorUtil.getColumnIndexOrThrow(_cursor, "restTime");
            final int _cursorIndexOfCurActionIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "curActionIndex");
            final int _cursorIndexOfTotalActionCount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalActionCount");
            final int _cursorIndexOfCalories = CursorUtil.getColumnIndexOrThrow(_cursor, "calories");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
            final int _cursorIndexOfDistanceUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "distance_unit");
            final int _cursorIndexOfElevationGained = CursorUtil.getColumnIndexOrThrow(_cursor, "elevation_gained");
            final int _cursorIndexOfElevationGainedUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "elevation_gained_unit");
            final int _cursorIndexOfCaloriesInputType = CursorUtil.getColumnIndexOrThrow(_cursor, "calories_input_type");
            final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
            final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
            final int _cursorIndexOfBackupText1 = CursorUtil.getColumnIndexOrThrow(_cursor, "backup_text1");
            final int _cursorIndexOfBackupText2 = CursorUtil.getColumnIndexOrThrow(_cursor, "backup_text2");
            final int _cursorIndexOfBackupText3 = CursorUtil.getColumnIndexOrThrow(_cursor, "backup_text3");
            final int _cursorIndexOfBackupText4 = CursorUtil.getColumnIndexOrThrow(_cursor, "backup_text4");
            final int _cursorIndexOfBackupText5 = CursorUtil.getColumnIndexOrThrow(_cursor, "backup_text5");
            final int _cursorIndexOfBackupLong1 = CursorUtil.getColumnIndexOrThrow(_cursor, "backup_long1");
            final int _cursorIndexOfBackupLong2 = CursorUtil.getColumnIndexOrThrow(_cursor, "backup_long2");
            final int _cursorIndexOfBackupLong3 = CursorUtil.getColumnIndexOrThrow(_cursor, "backup_long3");
            final int _cursorIndexOfBackupLong4 = CursorUtil.getColumnIndexOrThrow(_cursor, "backup_long4");
            final int _cursorIndexOfBackupLong5 = CursorUtil.getColumnIndexOrThrow(_cursor, "backup_long5");
            final int _cursorIndexOfBackupDouble1 = CursorUtil.getColumnIndexOrThrow(_cursor, "backup_double1");
            final int _cursorIndexOfBackupDouble2 = CursorUtil.getColumnIndexOrThrow(_cursor, "backup_double2");
            // Presized to the number of matching rows; an empty range gives an empty list.
            final ArrayList<Workout> _result = new ArrayList<Workout>(_cursor.getCount());
            // Rows arrive ordered by date, newest first, for both the positive and negative
            // workoutId cases.
            while (_cursor.moveToNext()) {
                final Workout _item;
                final long _tmpWorkoutId;
                _tmpWorkoutId = _cursor.getLong(_cursorIndexOfWorkoutId);
                final int _tmpDay;
                _tmpDay = _cursor.getInt(_cursorIndexOfDay);
                final int _tmpVariant;
                _tmpVariant = _cursor.getInt(_cursorIndexOfVariant);
                final long _tmpStartTime;
                _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
                final long _tmpEndTime;
                _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
                final long _tmpDate;
                _tmpDate = _cursor.getLong(_cursorIndexOfDate);
                final int _tmpExerciseTime;
                _tmpExerciseTime = _cursor.getInt(_cursorIndexOfExerciseTime);
                final int _tmpRestTime;
                _tmpRestTime = _cursor.getInt(_cursorIndexOfRestTime);
                final int _tmpCurActionIndex;
                _tmpCurActionIndex = _cursor.getInt(_cursorIndexOfCurActionIndex);
                final int _tmpTotalActionCount;
                _tmpTotalActionCount = _cursor.getInt(_cursorIndexOfTotalActionCount);
                final double _tmpCalories;
                _tmpCalories = _cursor.getDouble(_cursorIndexOfCalories);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final double _tmpDistance;
                _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
                final int _tmpDistanceUnit;
                _tmpDistanceUnit = _cursor.getInt(_cursorIndexOfDistanceUnit);
                final double _tmpElevationGained;
                _tmpElevationGained = _cursor.getDouble(_cursorIndexOfElevationGained);
                final int _tmpElevationGainedUnit;
                _tmpElevationGainedUnit = _cursor.getInt(_cursorIndexOfElevationGainedUnit);
                final int _tmpCaloriesInputType;
                _tmpCaloriesInputType = _cursor.getInt(_cursorIndexOfCaloriesInputType);
                final long _tmpUpdateTime;
                _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
                final boolean _tmpIsDeleted;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
                _tmpIsDeleted = _tmp != 0;
                final String _tmpBackupText1;
                if (_cursor.isNull(_cursorIndexOfBackupText1)) {
                    _tmpBackupText1 = null;
                } else {
                    _tmpBackupText1 = _cursor.getString(_cursorIndexOfBackupText1);
                }
                final String _tmpBackupText2;
                if (_cursor.isNull(_cursorIndexOfBackupText2)) {
                    _tmpBackupText2 = null;
                } else {
                    _tmpBackupText2 = _cursor.getString(_cursorIndexOfBackupText2);
                }
                final String _tmpBackupText3;
                if (_cursor.isNull(_cursorIndexOfBackupText3)) {
                    _tmpBackupText3 = null;
                } else {
                    _tmpBackupText3 = _cursor.getString(_cursorIndexOfBackupText3);
                }
                final String _tmpBackupText4;
                if (_cursor.isNull(_cursorIndexOfBackupText4)) {
                    _tmpBackupText4 = null;
                } else {
                    _tmpBackupText4 = _cursor.getString(_cursorIndexOfBackupText4);
                }
                final String _tmpBackupText5;
                if (_cursor.isNull(_cursorIndexOfBackupText5)) {
                    _tmpBackupText5 = null;
                } else {
                    _tmpBackupText5 = _cursor.getString(_cursorIndexOfBackupText5);
                }
                final long _tmpBackupLong1;
                _tmpBackupLong1 = _cursor.getLong(_cursorIndexOfBackupLong1);
                final long _tmpBackupLong2;
                _tmpBackupLong2 = _cursor.getLong(_cursorIndexOfBackupLong2);
                final long _tmpBackupLong3;
                _tmpBackupLong3 = _cursor.getLong(_cursorIndexOfBackupLong3);
                final long _tmpBackupLong4;
                _tmpBackupLong4 = _cursor.getLong(_cursorIndexOfBackupLong4);
                final long _tmpBackupLong5;
                _tmpBackupLong5 = _cursor.getLong(_cursorIndexOfBackupLong5);
                final double _tmpBackupDouble1;
                _tmpBackupDouble1 = _cursor.getDouble(_cursorIndexOfBackupDouble1);
                final double _tmpBackupDouble2;
                _tmpBackupDouble2 = _cursor.getDouble(_cursorIndexOfBackupDouble2);
                // Positional construction again; this and the other mapping loops must all change
                // together with any change to the Workout constructor.
                _item = new Workout(_tmpWorkoutId,_tmpDay,_tmpVariant,_tmpStartTime,_tmpEndTime,_tmpDate,_tmpExerciseTime,_tmpRestTime,_tmpCurActionIndex,_tmpTotalActionCount,_tmpCalories,_tmpName,_tmpDistance,_tmpDistanceUnit,_tmpElevationGained,_tmpElevationGainedUnit,_tmpCaloriesInputType,_tmpUpdateTime,_tmpIsDeleted,_tmpBackupText1,_tmpBackupText2,_tmpBackupText3,_tmpBackupText4,_tmpBackupText5,_tmpBackupLong1,_tmpBackupLong2,_tmpBackupLong3,_tmpBackupLong4,_tmpBackupLong5,_tmpBackupDouble1,_tmpBackupDouble2);
                _result.add(_item);
            }
            // The result mixes both kinds of rows in one date-ordered list; callers can tell them
            // apart by the sign of workoutId.
            return _result;
        } finally {
            // Cursor closed and statement released on every path, matching the other mapping
            // reads.
            _cursor.close();
            _statement.release();
        }
    }
}
