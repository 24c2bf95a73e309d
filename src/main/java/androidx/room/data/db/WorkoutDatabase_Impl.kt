/*
 * Implements the workout database for Room by declaring the tables Workout, RecentWorkout,
 * Progress and WorkoutGroup and building the open helper that creates, drops, opens and validates
 * them. On open, the delegate stores the SQLite handle, starts invalidation tracking for the four
 * tables, and only then runs registered callbacks. Validation compares each table's expected shape
 * with what the file holds and reports the first mismatch. The four DAO getters each lazily build
 * one implementation bound to this database. clearAllTables empties every table in one transaction
 * and then checkpoints and vacuums the file.
 */
package androidx.room.data.db

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import roomutil.DBUtil
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import dao.ProgressDao
import app.db.workout.ProgressDaoImpl
import dao.RecentWorkoutDao
import app.db.workout.RecentWorkoutDaoImpl
import app.db.workout.WorkoutDao
import app.db.workout.WorkoutDaoImpl
import app.db.workout.WorkoutGroupDao
import app.db.workout.WorkoutGroupDaoImpl
import java.util.Collections

/**
 * Concrete database that supplies the schema hooks Room calls, plus the four DAO getters declared
 * abstract in WorkoutDatabase.
 */
class WorkoutDatabase_Impl : WorkoutDatabase() {
  @Volatile
  private var _workoutDao: WorkoutDaoImpl? = null

  @Volatile
  private var _recentWorkoutDao: RecentWorkoutDaoImpl? = null

  @Volatile
  private var _progressDao: ProgressDaoImpl? = null

  @Volatile
  private var _workoutGroupDao: WorkoutGroupDaoImpl? = null

  /**
   * Watches the four tables so that observers of them learn when rows change; no shadow tables or
   * views are mapped, so both maps are empty.
   */
  override fun createInvalidationTracker(): InvalidationTracker {
    val shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
    return InvalidationTracker(this, shadowTablesMap, _viewTables, "Workout", "RecentWorkout", "Progress", "WorkoutGroup")
  }

  /**
   * Builds the SQLite open helper: a RoomOpenHelper delegate holds the create, drop, open and
   * validation logic, and the factory taken from config wraps it.
   */
  override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // The delegate reports schema version 1, and the first string passed after the delegate equals
    // the identity hash that createAllTables writes into room_master_table.
    val _openCallback: RoomOpenHelper = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(1) {
        override fun createAllTables(db: SupportSQLiteDatabase) {
          // Workout rows are keyed by endTime alone, so two rows with the same endTime collide
          // even when workoutId differs; no column has a default, so every value, including name
          // and each backup_text column, must be supplied.
          db.execSQL("CREATE TABLE IF NOT EXISTS `Workout` (`workoutId` INTEGER NOT NULL, `day` INTEGER NOT NULL, `variant` INTEGER NOT NULL, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `date` INTEGER NOT NULL, `exerciseTime` INTEGER NOT NULL, `restTime` INTEGER NOT NULL, `curActionIndex` INTEGER NOT NULL, `totalActionCount` INTEGER NOT NULL, `calories` REAL NOT NULL, `name` TEXT NOT NULL, `distance` REAL NOT NULL, `distance_unit` INTEGER NOT NULL, `elevation_gained` REAL NOT NULL, `elevation_gained_unit` INTEGER NOT NULL, `calories_input_type` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `backup_text1` TEXT NOT NULL, `backup_text2` TEXT NOT NULL, `backup_text3` TEXT NOT NULL, `backup_text4` TEXT NOT NULL, `backup_text5` TEXT NOT NULL, `backup_long1` INTEGER NOT NULL, `backup_long2` INTEGER NOT NULL, `backup_long3` INTEGER NOT NULL, `backup_long4` INTEGER NOT NULL, `backup_long5` INTEGER NOT NULL, `backup_double1` REAL NOT NULL, `backup_double2` REAL NOT NULL, PRIMARY KEY(`endTime`))")
          // RecentWorkout holds at most one row per workoutId.
          db.execSQL("CREATE TABLE IF NOT EXISTS `RecentWorkout` (`workoutId` INTEGER NOT NULL, `day` INTEGER NOT NULL, `level` INTEGER NOT NULL, `variant` INTEGER NOT NULL, `lastTime` INTEGER NOT NULL, `totalDayCount` INTEGER NOT NULL, `workedCount` INTEGER NOT NULL, `planProgress` REAL NOT NULL, `dayProgress` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `backup_double1` REAL NOT NULL, `backup_double2` REAL NOT NULL, `backup_text1` TEXT NOT NULL, `backup_text2` TEXT NOT NULL, `backup_text3` TEXT NOT NULL, `backup_long1` INTEGER NOT NULL, `backup_long2` INTEGER NOT NULL, `backup_long3` INTEGER NOT NULL, PRIMARY KEY(`workoutId`))")
          // Progress is keyed by the pair (workoutId, day), so workoutId 5 at day 3 is one row and
          // day 4 is another. It is the only table that gives its backup columns DEFAULT values: 0
          // for numbers and an empty string for text. Inserts that omit those columns therefore
          // still satisfy NOT NULL.
          db.execSQL("CREATE TABLE IF NOT EXISTS `Progress` (`workoutId` INTEGER NOT NULL, `day` INTEGER NOT NULL, `finished` INTEGER NOT NULL, `curActionIndex` INTEGER NOT NULL, `totalActionCount` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `backup_int1` INTEGER NOT NULL DEFAULT 0, `backup_int2` INTEGER NOT NULL DEFAULT 0, `backup_double1` REAL NOT NULL DEFAULT 0, `backup_double2` REAL NOT NULL DEFAULT 0, `backup_text1` TEXT NOT NULL DEFAULT '', `backup_text2` TEXT NOT NULL DEFAULT '', `backup_text3` TEXT NOT NULL DEFAULT '', `backup_long1` INTEGER NOT NULL DEFAULT 0, `backup_long2` INTEGER NOT NULL DEFAULT 0, `backup_long3` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`workoutId`, `day`))")
          // WorkoutGroup is keyed by (workoutId, day, group); group is backquoted because GROUP is
          // an SQL keyword.
          db.execSQL("CREATE TABLE IF NOT EXISTS `WorkoutGroup` (`workoutId` INTEGER NOT NULL, `day` INTEGER NOT NULL, `group` INTEGER NOT NULL, `count` INTEGER NOT NULL, `cycle` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `backup_int1` INTEGER NOT NULL, `backup_int2` INTEGER NOT NULL, `backup_double1` REAL NOT NULL, `backup_double2` REAL NOT NULL, `backup_text1` TEXT NOT NULL, `backup_text2` TEXT NOT NULL, `backup_text3` TEXT NOT NULL, `backup_long1` INTEGER NOT NULL, `backup_long2` INTEGER NOT NULL, `backup_long3` INTEGER NOT NULL, PRIMARY KEY(`workoutId`, `day`, `group`))")
          // The master table holds the schema identity hash in a single fixed row, and INSERT OR
          // REPLACE overwrites that row instead of adding another. The stored hash must equal the
          // one handed to RoomOpenHelper, or opening the file fails Room's identity check.
          db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
          db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ce8f5fa92aa6e3b468ec85db876fcf68')")
        }

        // Drops the four data tables and leaves room_master_table in place, then tells each
        // registered callback about the destructive migration; a null callback list is skipped.
        override fun dropAllTables(db: SupportSQLiteDatabase) {
          db.execSQL("DROP TABLE IF EXISTS `Workout`")
          db.execSQL("DROP TABLE IF EXISTS `RecentWorkout`")
          db.execSQL("DROP TABLE IF EXISTS `Progress`")
          db.execSQL("DROP TABLE IF EXISTS `WorkoutGroup`")
          val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
          if (_callbacks != null) {
            for (_cb in _callbacks) {
              _cb.onDestructiveMigration(db)
            }
          }
        }

        // Runs once the tables exist and passes the new database to each registered callback's
        // onCreate.
        override fun onCreate(db: SupportSQLiteDatabase) {
          val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
          if (_callbacks != null) {
            for (_cb in _callbacks) {
              _cb.onCreate(db)
            }
          }
        }

        // Order matters here: mDatabase is set and invalidation tracking is started before user
        // callbacks run. A callback that queries or writes through this database in onOpen
        // therefore finds it ready and its writes tracked.
        override fun onOpen(db: SupportSQLiteDatabase) {
          mDatabase = db
          internalInitInvalidationTracker(db)
          val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
          if (_callbacks != null) {
            for (_cb in _callbacks) {
              _cb.onOpen(db)
            }
          }
        }

        // Nothing needs preparing before a migration.
        override fun onPreMigrate(db: SupportSQLiteDatabase) {
        }

        override fun onPostMigrate(db: SupportSQLiteDatabase) {
          DBUtil.dropFtsSyncTriggers(db)
        }

        // Checks the tables in the order Workout, RecentWorkout, Progress, WorkoutGroup. For each
        // one it builds the expected TableInfo, reads the live one with TableInfo.read, and at the
        // first mismatch returns a failure naming the entity with both descriptions. Success is
        // reported only when all four match. Changing a column in a CREATE statement above
        // requires the matching entry here, or every open fails validation.
        override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
          // The capacity of 31 matches Workout's 31 columns. Each Column gives the name, SQL type,
          // NOT NULL flag, primary-key position (0 when the column is outside the key, 1-based
          // otherwise) and default value.
          val _columnsWorkout: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(31)
          _columnsWorkout.put("workoutId", TableInfo.Column("workoutId", "INTEGER", true, 0, null, 1))
          _columnsWorkout.put("day", TableInfo.Column("day", "INTEGER", true, 0, null, 1))
          _columnsWorkout.put("variant", TableInfo.Column("variant", "INTEGER", true, 0, null, 1))
          _columnsWorkout.put("startTime", TableInfo.Column("startTime", "INTEGER", true, 0, null, 1))
          // endTime is the only key column, at position 1, matching PRIMARY KEY(`endTime`).
          _columnsWorkout.put("endTime", TableInfo.Column("endTime", "INTEGER", true, 1, null, 1))
          _columnsWorkout.put("date", TableInfo.Column("date", "INTEGER", true, 0, null, 1))
          _columnsWorkout.put("exerciseTime", TableInfo.Column("exerciseTime", "INTEGER", true, 0, null, 1))
          _columnsWorkout.put("restTime", TableInfo.Column("restTime", "INTEGER", true, 0, null, 1))
          _columnsWorkout.put("curActionIndex", TableInfo.Column("curActionIndex", "INTEGER", true, 0, null, 1))
          _columnsWorkout.put("totalActionCount", TableInfo.Column("totalActionCount", "INTEGER", true, 0, null, 1))
          _columnsWorkout.put("calories", TableInfo.Column("calories", "REAL", true, 0, null, 1))
          _columnsWorkout.put("name", TableInfo.Column("name", "TEXT", true, 0, null, 1))
          _columnsWorkout.put("distance", TableInfo.Column("distance", "REAL", true, 0, null, 1))
          _columnsWorkout.put("distance_unit", TableInfo.Column("distance_unit", "INTEGER", true, 0, null, 1))
          _columnsWorkout.put("elevation_gained", TableInfo.Column("elevation_gained", "REAL", true, 0, null, 1))
          _columnsWorkout.put("elevation_gained_unit", TableInfo.Column("elevation_gained_unit", "INTEGER", true, 0, null, 1))
          _columnsWorkout.put("calories_input_type", TableInfo.Column("calories_input_type", "INTEGER", true, 0, null, 1))
          _columnsWorkout.put("updateTime", TableInfo.Column("updateTime", "INTEGER", true, 0, null, 1))
          _columnsWorkout.put("isDeleted", TableInfo.Column("isDeleted", "INTEGER", true, 0, null, 1))
          _columnsWorkout.put("backup_text1", TableInfo.Column("backup_text1", "TEXT", true, 0, null, 1))
          _columnsWorkout.put("backup_text2", TableInfo.Column("backup_text2", "TEXT", true, 0, null, 1))
          _columnsWorkout.put("backup_text3", TableInfo.Column("backup_text3", "TEXT", true, 0, null, 1))
          _columnsWorkout.put("backup_text4", TableInfo.Column("backup_text4", "TEXT", true, 0, null, 1))
          _columnsWorkout.put("backup_text5", TableInfo.Column("backup_text5", "TEXT", true, 0, null, 1))
          _columnsWorkout.put("backup_long1", TableInfo.Column("backup_long1", "INTEGER", true, 0, null, 1))
          _columnsWorkout.put("backup_long2", TableInfo.Column("backup_long2", "INTEGER", true, 0, null, 1))
          _columnsWorkout.put("backup_long3", TableInfo.Column("backup_long3", "INTEGER", true, 0, null, 1))
          _columnsWorkout.put("backup_long4", TableInfo.Column("backup_long4", "INTEGER", true, 0, null, 1))
          _columnsWorkout.put("backup_long5", TableInfo.Column("backup_long5", "INTEGER", true, 0, null, 1))
          _columnsWorkout.put("backup_double1", TableInfo.Column("backup_double1", "REAL", true, 0, null, 1))
          _columnsWorkout.put("backup_double2", TableInfo.Column("backup_double2", "REAL", true, 0, null, 1))
          // No foreign keys or indices are expected, so an index added to the file some other way
          // would not match this empty set.
          val _foreignKeysWorkout: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
          val _indicesWorkout: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
          val _infoWorkout: TableInfo = TableInfo("Workout", _columnsWorkout, _foreignKeysWorkout, _indicesWorkout)
          val _existingWorkout: TableInfo = TableInfo.read(db, "Workout")
          if (!_infoWorkout.equals(_existingWorkout)) {
            return RoomOpenHelper.ValidationResult(false, "Workout(androidx.room.data.model.Workout).\n"
                    + " Expected:\n" + _infoWorkout + "\n"
                    + " Found:\n" + _existingWorkout)
          }
          val _columnsRecentWorkout: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(18)
          // RecentWorkout's key is workoutId alone, at position 1, as in its CREATE statement.
          _columnsRecentWorkout.put("workoutId", TableInfo.Column("workoutId", "INTEGER", true, 1, null, 1))
          _columnsRecentWorkout.put("day", TableInfo.Column("day", "INTEGER", true, 0, null, 1))
          _columnsRecentWorkout.put("level", TableInfo.Column("level", "INTEGER", true, 0, null, 1))
          _columnsRecentWorkout.put("variant", TableInfo.Column("variant", "INTEGER", true, 0, null, 1))
          _columnsRecentWorkout.put("lastTime", TableInfo.Column("lastTime", "INTEGER", true, 0, null, 1))
          _columnsRecentWorkout.put("totalDayCount", TableInfo.Column("totalDayCount", "INTEGER", true, 0, null, 1))
          _columnsRecentWorkout.put("workedCount", TableInfo.Column("workedCount", "INTEGER", true, 0, null, 1))
          _columnsRecentWorkout.put("planProgress", TableInfo.Column("planProgress", "REAL", true, 0, null, 1))
          _columnsRecentWorkout.put("dayProgress", TableInfo.Column("dayProgress", "INTEGER", true, 0, null, 1))
          _columnsRecentWorkout.put("isDeleted", TableInfo.Column("isDeleted", "INTEGER", true, 0, null, 1))
          _columnsRecentWorkout.put("backup_double1", TableInfo.Column("backup_double1", "REAL", true, 0, null, 1))
          _columnsRecentWorkout.put("backup_double2", TableInfo.Column("backup_double2", "REAL", true, 0, null, 1))
          _columnsRecentWorkout.put("backup_text1", TableInfo.Column("backup_text1", "TEXT", true, 0, null, 1))
          _columnsRecentWorkout.put("backup_text2", TableInfo.Column("backup_text2", "TEXT", true, 0, null, 1))
          _columnsRecentWorkout.put("backup_text3", TableInfo.Column("backup_text3", "TEXT", true, 0, null, 1))
          _columnsRecentWorkout.put("backup_long1", TableInfo.Column("backup_long1", "INTEGER", true, 0, null, 1))
          _columnsRecentWorkout.put("backup_long2", TableInfo.Column("backup_long2", "INTEGER", true, 0, null, 1))
          _columnsRecentWorkout.put("backup_long3", TableInfo.Column("backup_long3", "INTEGER", true, 0, null, 1))
          val _foreignKeysRecentWorkout: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
          val _indicesRecentWorkout: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
          val _infoRecentWorkout: TableInfo = TableInfo("RecentWorkout", _columnsRecentWorkout, _foreignKeysRecentWorkout, _indicesRecentWorkout)
          val _existingRecentWorkout: TableInfo = TableInfo.read(db, "RecentWorkout")
          if (!_infoRecentWorkout.equals(_existingRecentWorkout)) {
            return RoomOpenHelper.ValidationResult(false, "RecentWorkout(androidx.room.data.model.RecentWorkout).\n"
                    + " Expected:\n" + _infoRecentWorkout + "\n"
                    + " Found:\n" + _existingRecentWorkout)
          }
          val _columnsProgress: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(16)
          // Positions 1 and 2 give the composite key order (workoutId, day); swapping them would
          // no longer match PRIMARY KEY(`workoutId`, `day`).
          _columnsProgress.put("workoutId", TableInfo.Column("workoutId", "INTEGER", true, 1, null, 1))
          _columnsProgress.put("day", TableInfo.Column("day", "INTEGER", true, 2, null, 1))
          _columnsProgress.put("finished", TableInfo.Column("finished", "INTEGER", true, 0, null, 1))
          _columnsProgress.put("curActionIndex", TableInfo.Column("curActionIndex", "INTEGER", true, 0, null, 1))
          _columnsProgress.put("totalActionCount", TableInfo.Column("totalActionCount", "INTEGER", true, 0, null, 1))
          _columnsProgress.put("updateTime", TableInfo.Column("updateTime", "INTEGER", true, 0, null, 1))
          // These defaults are written as SQL literals and mirror the DEFAULT clauses in
          // Progress's CREATE statement; the other three tables declare none and expect null here.
          _columnsProgress.put("backup_int1", TableInfo.Column("backup_int1", "INTEGER", true, 0, "0", 1))
          _columnsProgress.put("backup_int2", TableInfo.Column("backup_int2", "INTEGER", true, 0, "0", 1))
          _columnsProgress.put("backup_double1", TableInfo.Column("backup_double1", "REAL", true, 0, "0", 1))
          _columnsProgress.put("backup_double2", TableInfo.Column("backup_double2", "REAL", true, 0, "0", 1))
          _columnsProgress.put("backup_text1", TableInfo.Column("backup_text1", "TEXT", true, 0, "''", 1))
          _columnsProgress.put("backup_text2", TableInfo.Column("backup_text2", "TEXT", true, 0, "''", 1))
          _columnsProgress.put("backup_text3", TableInfo.Column("backup_text3", "TEXT", true, 0, "''", 1))
          _columnsProgress.put("backup_long1", TableInfo.Column("backup_long1", "INTEGER", true, 0, "0", 1))
          _columnsProgress.put("backup_long2", TableInfo.Column("backup_long2", "INTEGER", true, 0, "0", 1))
          _columnsProgress.put("backup_long3", TableInfo.Column("backup_long3", "INTEGER", true, 0, "0", 1))
          val _foreignKeysProgress: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
          val _indicesProgress: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
          val _infoProgress: TableInfo = TableInfo("Progress", _columnsProgress, _foreignKeysProgress, _indicesProgress)
          val _existingProgress: TableInfo = TableInfo.read(db, "Progress")
          if (!_infoProgress.equals(_existingProgress)) {
            return RoomOpenHelper.ValidationResult(false, "Progress(androidx.room.data.model.Progress).\n"
                    + " Expected:\n" + _infoProgress + "\n"
                    + " Found:\n" + _existingProgress)
          }
          val _columnsWorkoutGroup: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(16)
          // group takes key position 3, after workoutId and day.
          _columnsWorkoutGroup.put("workoutId", TableInfo.Column("workoutId", "INTEGER", true, 1, null, 1))
          _columnsWorkoutGroup.put("day", TableInfo.Column("day", "INTEGER", true, 2, null, 1))
          _columnsWorkoutGroup.put("group", TableInfo.Column("group", "INTEGER", true, 3, null, 1))
          _columnsWorkoutGroup.put("count", TableInfo.Column("count", "INTEGER", true, 0, null, 1))
          _columnsWorkoutGroup.put("cycle", TableInfo.Column("cycle", "INTEGER", true, 0, null, 1))
          _columnsWorkoutGroup.put("updateTime", TableInfo.Column("updateTime", "INTEGER", true, 0, null, 1))
          _columnsWorkoutGroup.put("backup_int1", TableInfo.Column("backup_int1", "INTEGER", true, 0, null, 1))
          _columnsWorkoutGroup.put("backup_int2", TableInfo.Column("backup_int2", "INTEGER", true, 0, null, 1))
          _columnsWorkoutGroup.put("backup_double1", TableInfo.Column("backup_double1", "REAL", true, 0, null, 1))
          _columnsWorkoutGroup.put("backup_double2", TableInfo.Column("backup_double2", "REAL", true, 0, null, 1))
          _columnsWorkoutGroup.put("backup_text1", TableInfo.Column("backup_text1", "TEXT", true, 0, null, 1))
          _columnsWorkoutGroup.put("backup_text2", TableInfo.Column("backup_text2", "TEXT", true, 0, null, 1))
          _columnsWorkoutGroup.put("backup_text3", TableInfo.Column("backup_text3", "TEXT", true, 0, null, 1))
          _columnsWorkoutGroup.put("backup_long1", TableInfo.Column("backup_long1", "INTEGER", true, 0, null, 1))
          _columnsWorkoutGroup.put("backup_long2", TableInfo.Column("backup_long2", "INTEGER", true, 0, null, 1))
          _columnsWorkoutGroup.put("backup_long3", TableInfo.Column("backup_long3", "INTEGER", true, 0, null, 1))
          val _foreignKeysWorkoutGroup: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
          val _indicesWorkoutGroup: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
          val _infoWorkoutGroup: TableInfo = TableInfo("WorkoutGroup", _columnsWorkoutGroup, _foreignKeysWorkoutGroup, _indicesWorkoutGroup)
          val _existingWorkoutGroup: TableInfo = TableInfo.read(db, "WorkoutGroup")
          if (!_infoWorkoutGroup.equals(_existingWorkoutGroup)) {
            return RoomOpenHelper.ValidationResult(false, "WorkoutGroup(androidx.room.data.model.WorkoutGroup).\n"
                    + " Expected:\n" + _infoWorkoutGroup + "\n"
                    + " Found:\n" + _existingWorkoutGroup)
          }
          return RoomOpenHelper.ValidationResult(true, null)
        }
      }, "ce8f5fa92aa6e3b468ec85db876fcf68", "f0c56441144a1d175ecfd500d9b728bc")
    // The helper is named after config.name and uses _openCallback, so every create, open and
    // migrate event for that file reaches the delegate above.
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build()
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  /**
   * No automatic migrations exist, so a new empty list is returned.
   */
  override fun getAutoMigrations(
      autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: ArrayList<Migration> = ArrayList<Migration>()
    return _autoMigrations
  }

  /**
   * Empties the four tables but keeps their schema and room_master_table, and must run off the
   * main thread. The deletes share one transaction, so if any of them throws,
   * setTransactionSuccessful is skipped and endTransaction rolls all of them back. The finally
   * block still checkpoints and may vacuum in that case.
   */
  override fun clearAllTables() {
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      super.beginTransaction()
      _db.execSQL("DELETE FROM `Workout`")
      _db.execSQL("DELETE FROM `RecentWorkout`")
      _db.execSQL("DELETE FROM `Progress`")
      _db.execSQL("DELETE FROM `WorkoutGroup`")
      super.setTransactionSuccessful()
    } finally {
      super.endTransaction()
      // A full WAL checkpoint copies logged pages back into the main file; the cursor is closed at
      // once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      // VACUUM cannot run inside a transaction, so it is skipped when this call was nested in an
      // outer transaction that endTransaction left open; otherwise it rebuilds the file and
      // returns the space the deletes freed.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  /**
   * Empty, because no auto-migration needs a spec class.
   */
  override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _requiredAutoMigrationSpecs: HashSet<Class<out AutoMigrationSpec>> = HashSet<Class<out AutoMigrationSpec>>()
    return _requiredAutoMigrationSpecs
  }

  override
      /**
       * Maps each DAO to an empty list, so none of them needs a type converter supplied at build
       * time.
       */
      fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>, List<Class<*>>>()
    _typeConvertersMap.put(WorkoutDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(RecentWorkoutDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(ProgressDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(WorkoutGroupDao::class.java, Collections.emptyList())
    return _typeConvertersMap
  }

  /**
   * Lazily creates one ProgressDaoImpl per database. The unlocked check returns the cached DAO
   * without taking the lock. Inside the lock the null check is repeated, so if two threads both
   * saw null, only the first constructs the DAO and the second returns that same instance.
   */
  override fun getProgressDao(): ProgressDao {
    if (_progressDao != null) {
      return _progressDao!!
    } else {
      synchronized(this) {
        if (_progressDao == null) {
          _progressDao = ProgressDaoImpl(this)
        }
        return _progressDao!!
      }
    }
  }

  /**
   * Same double-checked pattern, caching one RecentWorkoutDaoImpl bound to this database.
   */
  override fun getRecentWorkoutDao(): RecentWorkoutDao {
    if (_recentWorkoutDao != null) {
      return _recentWorkoutDao!!
    } else {
      synchronized(this) {
        if (_recentWorkoutDao == null) {
          _recentWorkoutDao = RecentWorkoutDaoImpl(this)
        }
        return _recentWorkoutDao!!
      }
    }
  }

  /**
   * Same double-checked pattern, caching one WorkoutDaoImpl bound to this database.
   */
  override fun getWorkoutDao(): WorkoutDao {
    if (_workoutDao != null) {
      return _workoutDao!!
    } else {
      synchronized(this) {
        if (_workoutDao == null) {
          _workoutDao = WorkoutDaoImpl(this)
        }
        return _workoutDao!!
      }
    }
  }

  /**
   * Same double-checked pattern, caching one WorkoutGroupDaoImpl bound to this database.
   */
  override fun getWorkoutGroupDao(): WorkoutGroupDao {
    if (_workoutGroupDao != null) {
      return _workoutGroupDao!!
    } else {
      synchronized(this) {
        if (_workoutGroupDao == null) {
          _workoutGroupDao = WorkoutGroupDaoImpl(this)
        }
        return _workoutGroupDao!!
      }
    }
  }
}
