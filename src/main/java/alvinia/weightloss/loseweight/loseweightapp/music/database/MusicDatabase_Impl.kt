/*
 * Implements a Room database: it gives Room a change tracker, an open helper built around a
 * schema-version-1 delegate, and a music DAO that is created once and then reused. When the helper
 * opens the file, the delegate creates the tables on first use, checks one table's columns against
 * the file's actual layout, and passes lifecycle events on to whatever callbacks are in
 * mCallbacks. createOpenHelper only builds the helper through the configuration's factory, so the
 * file is touched only when that helper is opened.
 */
package alvinia.weightloss.loseweight.loseweightapp.music.database

import android.content.Context
import androidx.activity.t_2
import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import app.db2.MusicDao
import app.db2.MusicDaoImpl

class MusicDatabase_Impl : MusicDatabase() {
    /**
     * Volatile, so a DAO written inside the lock in musicDao is seen by threads that read it on
     * the unlocked fast path.
     */
    @Volatile
    var _musicDao: MusicDaoImpl? = null

    override fun createInvalidationTracker(): InvalidationTracker {
        val shadowsMap = HashMap<String, String>(0)
        val viewsMap = HashMap<String, Set<String>>(0)
        // The empty shadow and view maps mean no table is aliased and no view depends on a table,
        // so only the directly named tables are tracked.
        return InvalidationTracker(this, shadowsMap, viewsMap, t_2.n("", ""))
    }

    override fun createOpenHelper(configuration: DatabaseConfiguration): SupportSQLiteOpenHelper {
        val callback = RoomOpenHelper(
            configuration,
            object : RoomOpenHelper.Delegate(1) {
                // Runs three fixed statements in order, only when the database file is first
                // created.
                override fun createAllTables(db: SupportSQLiteDatabase) {
                    db.execSQL(t_2.n("", ""))
                    db.execSQL(t_2.n("", ""))
                    db.execSQL(t_2.n("", ""))
                }

                override fun onOpen(db: SupportSQLiteDatabase) {
                    // The handle is stored and change tracking is set up before user callbacks
                    // run, so a callback that queries through this database finds it ready.
                    this@MusicDatabase_Impl.mDatabase = db
                    this@MusicDatabase_Impl.internalInitInvalidationTracker(db)
                    // mCallbacks is null when no callbacks were registered, and the let then skips
                    // the loop.
                    this@MusicDatabase_Impl.mCallbacks?.let { list ->
                        for (cb in list) {
                            cb.onOpen(db)
                        }
                    }
                }

                override fun onPreMigrate(db: SupportSQLiteDatabase) {
                    // Runs on the same handle before any migration step.
                    p6.b_2.a(db)
                }

                // Only notifies callbacks, because the tables are already made by createAllTables.
                override fun onCreate(db: SupportSQLiteDatabase) {
                    this@MusicDatabase_Impl.mCallbacks?.let { list ->
                        for (cb in list) {
                            cb.onCreate(db)
                        }
                    }
                }

                // Callbacks hear of the destructive migration only after the drop statement has
                // run.
                override fun dropAllTables(db: SupportSQLiteDatabase) {
                    db.execSQL(t_2.n("", ""))
                    this@MusicDatabase_Impl.mCallbacks?.let { list ->
                        for (cb in list) {
                            cb.onDestructiveMigration(db)
                        }
                    }
                }

                // Compares the expected table layout with the one found in the database.
                override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
                    // A capacity of 20 matches the twenty columns put below.
                    val columns = HashMap<String, TableInfo.Column>(20)
                    // The third argument marks NOT NULL, and primary-key position 1 makes this the
                    // table's only key column, since every other column uses 0.
                    columns.put(t_2.n("", ""), TableInfo.Column(t_2.n("", ""), t_2.n("", ""), true, 1, null, 1))
                    columns.put(t_2.n("", ""), TableInfo.Column(t_2.n("", ""), t_2.n("", ""), true, 0, null, 1))
                    columns.put(t_2.n("", ""), TableInfo.Column(t_2.n("", ""), t_2.n("", ""), true, 0, null, 1))
                    columns.put(t_2.n("", ""), TableInfo.Column(t_2.n("", ""), t_2.n("", ""), true, 0, null, 1))
                    columns.put(t_2.n("", ""), TableInfo.Column(t_2.n("", ""), t_2.n("", ""), false, 0, null, 1))
                    columns.put(t_2.n("", ""), TableInfo.Column(t_2.n("", ""), t_2.n("", ""), false, 0, null, 1))
                    columns.put(t_2.n("", ""), TableInfo.Column(t_2.n("", ""), t_2.n("", ""), false, 0, null, 1))
                    columns.put(t_2.n("", ""), TableInfo.Column(t_2.n("", ""), t_2.n("", ""), false, 0, null, 1))
                    columns.put(t_2.n("", ""), TableInfo.Column(t_2.n("", ""), t_2.n("", ""), true, 0, null, 1))
                    columns.put(t_2.n("", ""), TableInfo.Column(t_2.n("", ""), t_2.n("", ""), true, 0, null, 1))
                    columns.put(t_2.n("", ""), TableInfo.Column(t_2.n("", ""), t_2.n("", ""), false, 0, null, 1))
                    columns.put(t_2.n("", ""), TableInfo.Column(t_2.n("", ""), t_2.n("", ""), false, 0, null, 1))
                    columns.put(t_2.n("", ""), TableInfo.Column(t_2.n("", ""), t_2.n("", ""), false, 0, null, 1))
                    columns.put(t_2.n("", ""), TableInfo.Column(t_2.n("", ""), t_2.n("", ""), false, 0, null, 1))
                    columns.put(t_2.n("", ""), TableInfo.Column(t_2.n("", ""), t_2.n("", ""), false, 0, null, 1))
                    columns.put(t_2.n("", ""), TableInfo.Column(t_2.n("", ""), t_2.n("", ""), false, 0, null, 1))
                    columns.put(t_2.n("", ""), TableInfo.Column(t_2.n("", ""), t_2.n("", ""), false, 0, null, 1))
                    columns.put(t_2.n("", ""), TableInfo.Column(t_2.n("", ""), t_2.n("", ""), true, 0, null, 1))
                    columns.put(t_2.n("", ""), TableInfo.Column(t_2.n("", ""), t_2.n("", ""), true, 0, null, 1))
                    columns.put(t_2.n("", ""), TableInfo.Column(t_2.n("", ""), t_2.n("", ""), true, 0, null, 1))
                    // The two empty sets expect no foreign keys and no indices, so an index found
                    // in the file makes the comparison fail.
                    val info = TableInfo(t_2.n("", ""), columns, HashSet(0), HashSet(0))
                    val existing = TableInfo.read(db, t_2.n("", ""))
                    // On a mismatch the message joins the expected and found layouts, and Room
                    // refuses to open the database.
                    return if (!info.equals(existing)) {
                        RoomOpenHelper.ValidationResult(
                            false,
                            t_2.n("", "")
                                    + info
                                    + t_2.n("", "")
                                    + existing
                        )
                    } else {
                        RoomOpenHelper.ValidationResult(true, null)
                    }
                }

                override fun onPostMigrate(db: SupportSQLiteDatabase) {
                }
            },
            t_2.n("", ""),
            t_2.n("", "")
        )

        val context: Context = configuration.context
        // The file name comes from the configuration, and a null name gives an in-memory database.
        val sqlConfig = SupportSQLiteOpenHelper.Configuration.builder(context).name(configuration.name).callback(callback).build()

        return configuration.sqliteOpenHelperFactory.create(sqlConfig)
    }

    /**
     * There are no auto-migrations, so no spec classes are required either.
     */
    override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> = ArrayList()
    override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> = HashSet()
    override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
        val map = HashMap<Class<*>, List<Class<*>>>()
        // MusicDao is listed with an empty list because it needs no type converters.
        map.put(MusicDao::class.java, emptyList())
        return map
    }

    // The music table's name is hidden in this file, so its rows can't be named here.
    override fun clearAllTables() {
        throw UnsupportedOperationException()
    }

    override fun musicDao(): MusicDao {
        // Returns without locking once the DAO exists.
        _musicDao?.let { return it }
        synchronized(this) {
            // Checked again under the lock, so two threads that both found null above still end up
            // sharing one instance.
            if (_musicDao == null) {
                _musicDao = MusicDaoImpl(this)
            }
            return _musicDao!!
        }
    }
}
